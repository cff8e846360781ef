// Stand-in for Smaato's VAST beacon tracker factory.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconTrackerCreator {
    /**
     * The stand-in tracks a beacon by its URI.
     */
    public static String a(VastBeacon beacon) {
        return beacon.uri;
    }
}
