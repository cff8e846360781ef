// Stand-in for the player's playback status passed to onTimelineSourceChanged.
package playback;

public final class PlaybackStatus {
}
