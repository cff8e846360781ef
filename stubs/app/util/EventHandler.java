// Stand-in for Firebase's event handler.
package app.util;

import app.events.Emitter;

public interface EventHandler {
    void onEvent(Emitter.Event event);
}
