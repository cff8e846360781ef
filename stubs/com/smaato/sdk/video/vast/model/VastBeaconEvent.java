// Stand-in for Smaato SDK's VAST video beacon events (not served).
package com.smaato.sdk.video.vast.model;

public enum VastBeaconEvent {
    SMAATO_VIEWABLE_IMPRESSION
}
