// Stand-in for Smaato SDK's VAST video player presenter (not served): counts click results.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {
    public final VastVideoPlayerStateMachine vastVideoPlayerStateMachine = new VastVideoPlayerStateMachine();
    public WeakReference<VastVideoAdPlayerView> vastVideoPlayerViewReference = new WeakReference<>(null);
    public int clickSuccesses;
    public int clickFailures;

    public void onClickSuccess() {
        clickSuccesses++;
    }

    public void onClickFailure() {
        clickFailures++;
    }

    // Stand-in for Smaato SDK's VAST video player presenter's inner callback (not served).
    public static class b {
        public final VastVideoPlayerPresenter this$0;

        public b(VastVideoPlayerPresenter presenter) {
            this$0 = presenter;
        }
    }

    // Stand-in for Smaato SDK's VAST video player presenter's inner callback (not served).
    public static class c {
        public final VastVideoPlayerPresenter this$0;

        public c(VastVideoPlayerPresenter presenter) {
            this$0 = presenter;
        }
    }
}
