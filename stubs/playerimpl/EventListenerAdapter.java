// Stand-in for the YouTube Android Player API's binder stub that carries a Player.EventListener to the player service.
package playerimpl;

import player.Player;

public final class EventListenerAdapter {
    public final Player.EventListener listener;

    public EventListenerAdapter(Player.EventListener listener) {
        this.listener = listener;
    }
}
