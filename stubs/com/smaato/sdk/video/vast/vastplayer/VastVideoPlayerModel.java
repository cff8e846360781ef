// Stand-in for Smaato SDK's VAST video player model (not served): records the beacons it fires.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.model.VastBeaconEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class VastVideoPlayerModel {
    public final AtomicReference<VastVideoPlayer.EventListener> c = new AtomicReference<>();
    public final List<VastBeaconEvent> firedBeacons = new ArrayList<>();

    public void c(VastBeaconEvent event) {
        firedBeacons.add(event);
    }
}
