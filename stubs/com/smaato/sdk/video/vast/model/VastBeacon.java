// Stand-in for Smaato's VAST beacon.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
