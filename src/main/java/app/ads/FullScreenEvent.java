package app.ads;

/**
 * Event-bus message about the inline player's fullscreen: shown is true when it enters
 * fullscreen and false when it leaves.
 */
public final class FullScreenEvent {
    public boolean shown;
}
