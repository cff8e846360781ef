// Stand-in for Smaato SDK's VAST video player presenter's inner callback (not served).
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerPresenter$c {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$c(VastVideoPlayerPresenter presenter) {
        this$0 = presenter;
    }
}
