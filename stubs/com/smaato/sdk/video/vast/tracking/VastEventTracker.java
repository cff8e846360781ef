// Stand-in for Smaato's VAST event tracker.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public final class VastEventTracker {
    public final Set<Tracking> triggered = new HashSet<>();

    /**
     * True for a tracking that has not been triggered yet.
     */
    public static boolean c(VastEventTracker tracker, Tracking tracking) {
        return !tracker.triggered.contains(tracking);
    }
}
