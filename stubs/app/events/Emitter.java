// Stand-in for Firebase's event emitter.
package app.events;

public final class Emitter {
    public static final class Event {
    }
}
