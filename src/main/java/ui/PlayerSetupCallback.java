package ui;

import android.os.RemoteException;
import android.util.Log;

import binder.RemoteCallException;

import com.mitemex.newtv52024.activity.DetailActivity;

import player.Player;
import player.PlayerError;
import playerimpl.EventListenerAdapter;
import playerimpl.PlaybackCallbackAdapter;
import playerimpl.PlayerClient;
import playerimpl.StateListenerAdapter;

/**
 * Sets up a newly connected player for the detail screen and starts the given video.
 */
public final class PlayerSetupCallback implements Player.InitListener {
    public final DetailActivity activity;
    public final String videoId;

    public PlayerSetupCallback(DetailActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onConnected(PlayerClient player, boolean restored) {
        // A restored connection is left as it is. Only a new one is configured.
        if (!restored) {
            // Stored first because every later step reads the client back from the activity.
            activity.player = player;
            try {
                // Each RemoteException is rethrown unchecked, so one failed call skips all the
                // steps after it.
                player.service.setPlayerStyle("DEFAULT");
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            PlayerClient player1 = (PlayerClient) activity.player;
            try {
                // Order: style, load video, play, then attach event, state and playback
                // listeners.
                player1.service.loadVideo(videoId);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            PlayerClient player2 = (PlayerClient) activity.player;
            try {
                player2.service.play();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            PlayerClient player3 = (PlayerClient) activity.player;
            try {
                player3.service.setEventListener(new EventListenerAdapter(new FullscreenListener(this)));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            PlayerClient player4 = (PlayerClient) activity.player;
            try {
                player4.service.setStateListener(new StateListenerAdapter(new NoOpListener()));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            PlayerClient player5 = (PlayerClient) activity.player;
            Player.PlaybackCallback callback = activity.playerCallback;
            try {
                player5.service.setPlaybackCallback(new PlaybackCallbackAdapter(callback));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }

    @Override
    public final void onError(PlayerError error) {
        // Errors are only logged; there is no retry.
        Log.d("errorMessage:", error.toString());
    }
}
