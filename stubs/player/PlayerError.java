// Stand-in for the YouTube Android Player API's YouTubeInitializationResult.
package player;

public final class PlayerError {
}
