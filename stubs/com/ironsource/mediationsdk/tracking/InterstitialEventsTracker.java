// Stand-in for the IronSource SDK's Interstitial event tracker (not served).
package com.ironsource.mediationsdk.tracking;

public class InterstitialEventsTracker extends EventsTracker {
    private static final InterstitialEventsTracker INSTANCE = new InterstitialEventsTracker();

    public static InterstitialEventsTracker getInstance() {
        return INSTANCE;
    }
}
