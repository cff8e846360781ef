// Stand-in for the YouTube Android Player API's YouTubePlayer and its listener types (the API and the YouTube app can't be had).
package player;

import playerimpl.PlayerClient;

public interface Player {
    /** OnInitializedListener. */
    interface InitListener {
        void onConnected(PlayerClient player, boolean restored);

        void onError(PlayerError error);
    }

    /** OnFullscreenListener. */
    interface EventListener {
        void onFullscreen(boolean fullscreen);
    }

    /** PlayerStateChangeListener. */
    interface StateListener {
        default void onLoaded(String videoId) {
        }
    }

    /** PlaybackEventListener. */
    interface PlaybackCallback {
        default void onPlaying() {
        }
    }
}
