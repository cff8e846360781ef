// Stand-in for the IronSource SDK's RewardedVideo event tracker (not served).
package com.ironsource.mediationsdk.tracking;

public class RewardedVideoEventsTracker extends EventsTracker {
    private static final RewardedVideoEventsTracker INSTANCE = new RewardedVideoEventsTracker();

    public static RewardedVideoEventsTracker getInstance() {
        return INSTANCE;
    }
}
