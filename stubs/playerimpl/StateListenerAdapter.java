// Stand-in for the YouTube Android Player API's binder stub that carries a Player.StateListener to the player service.
package playerimpl;

import player.Player;

public final class StateListenerAdapter {
    public final Player.StateListener listener;

    public StateListenerAdapter(Player.StateListener listener) {
        this.listener = listener;
    }
}
