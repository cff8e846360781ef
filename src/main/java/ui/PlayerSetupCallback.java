/*
 * On the first connection to a player, stores it on the detail activity and then configures it
 * through a series of remote service calls. Each call wraps a RemoteException in an unchecked
 * RemoteCallException, so a failure stops every later step. A restored connection does nothing
 * here, and player errors are only logged.
 */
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
        // A restored connection is left as it is; style, video and listeners are applied only
        // once.
        if (!restored) {
            // Stored first because every later step reaches the player through activity.player.
            activity.player = player;
            try {
                player.service.setPlayerStyle("DEFAULT");
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                // Order: style, load video, play, then attach event, state and playback
                // listeners.
                ((PlayerClient) activity.player).service.loadVideo(videoId);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                ((PlayerClient) activity.player).service.play();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                ((PlayerClient) activity.player).service.setEventListener(new EventListenerAdapter(new FullscreenListener(this)));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                ((PlayerClient) activity.player).service.setStateListener(new StateListenerAdapter(new NoOpListener()));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                ((PlayerClient) activity.player).service.setPlaybackCallback(new PlaybackCallbackAdapter(activity.playerCallback));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }

    @Override
    public final void onError(PlayerError error) {
        // Errors are only logged; no retry or user message follows.
        Log.d("errorMessage:", error.toString());
    }
}
