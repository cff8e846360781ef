// Stand-in for the YouTube Android Player API's player and its service binder: keeps the style, the video and the listeners, and reports loading, playing and fullscreen through them.
package playerimpl;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import player.Player;

public final class PlayerClient implements Player {
    public final Service service = new Service();

    public static final class Service {
        public String style, videoId;
        public boolean playing, fullscreen;
        public EventListenerAdapter eventListener;
        public StateListenerAdapter stateListener;
        public PlaybackCallbackAdapter playbackCallback;

        public void setPlayerStyle(String style) throws RemoteException {
            this.style = style;
        }

        public void loadVideo(String videoId) throws RemoteException {
            this.videoId = videoId;
        }

        /** Reports on the main thread, as the player does once the video has loaded and starts. */
        public void play() throws RemoteException {
            playing = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (stateListener != null) stateListener.listener.onLoaded(videoId);
                if (playbackCallback != null) playbackCallback.listener.onPlaying();
            });
        }

        public void setEventListener(EventListenerAdapter listener) throws RemoteException {
            eventListener = listener;
        }

        public void setStateListener(StateListenerAdapter listener) throws RemoteException {
            stateListener = listener;
        }

        public void setPlaybackCallback(PlaybackCallbackAdapter callback) throws RemoteException {
            playbackCallback = callback;
        }

        /** Back leaves fullscreen. */
        public void handleBack() throws RemoteException {
            setFullscreen(false);
        }

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            if (eventListener != null) eventListener.listener.onFullscreen(fullscreen);
        }
    }
}
