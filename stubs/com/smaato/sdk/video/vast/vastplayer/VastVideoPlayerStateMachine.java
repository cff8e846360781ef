// Stand-in for Smaato SDK's VAST video player state machine (not served): records the events it receives.
package com.smaato.sdk.video.vast.vastplayer;

import java.util.ArrayList;
import java.util.List;

import kf.PlayerEvent;

public class VastVideoPlayerStateMachine {
    public final List<PlayerEvent> events = new ArrayList<>();

    public void onEvent(PlayerEvent event) {
        events.add(event);
    }
}
