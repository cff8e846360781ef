/*
 * Player state listener that declares nothing of its own.
 */
package ui;

import player.Player;

public final class NoOpListener implements Player.StateListener {
    // No-op listener
}
