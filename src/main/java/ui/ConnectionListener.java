package ui;

import player.Player;

/**
 * Player event listener that keeps the setup callback that registered it.
 */
public final class ConnectionListener implements Player.EventListener {
    public final PlayerSetupCallback callback;

    public ConnectionListener(PlayerSetupCallback callback) {
        this.callback = callback;
    }
}
