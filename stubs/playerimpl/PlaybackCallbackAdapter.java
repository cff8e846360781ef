// Stand-in for the YouTube Android Player API's binder stub that carries a Player.PlaybackCallback to the player service.
package playerimpl;

import player.Player;

public final class PlaybackCallbackAdapter {
    public final Player.PlaybackCallback listener;

    public PlaybackCallbackAdapter(Player.PlaybackCallback listener) {
        this.listener = listener;
    }
}
