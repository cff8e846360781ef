// Stand-in for the IronSource SDK's event tracker (not served): records what it is sent, sends nothing.
package com.ironsource.mediationsdk.tracking;

import java.util.ArrayList;
import java.util.List;

public class EventsTracker {
    public final List<TrackedEvent> events = new ArrayList<>();

    public void log(TrackedEvent event) {
        events.add(event);
    }
}
