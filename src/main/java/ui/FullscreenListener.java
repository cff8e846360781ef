package ui;

import player.Player;

/**
 * Player event listener that keeps the setup callback that registered it. It tells the detail
 * screen whether the player is fullscreen, so back leaves fullscreen first.
 */
public final class FullscreenListener implements Player.EventListener {
    public final PlayerSetupCallback callback;

    public FullscreenListener(PlayerSetupCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFullscreen(boolean fullscreen) {
        callback.activity.youtubeFullscreen = fullscreen;
    }
}
