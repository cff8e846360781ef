// Stand-in for the IronSource SDK's tracked event (not served).
package com.ironsource.mediationsdk.tracking;

import org.json.JSONObject;

public class TrackedEvent {
    public final int eventId;
    public final long timestamp;
    public final JSONObject data;

    public TrackedEvent(int eventId, long timestamp, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
