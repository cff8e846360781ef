/*
 * Carries two floats captured at construction and passes them to a listener in one call chosen by
 * variant. Variant 0 casts the target to VastVideoPlayer.EventListener and calls onStart. Any
 * other variant casts it to b_2.a_2 and calls f, which is how MultiActionConsumer forwards a
 * touch's x and y. The local names in each branch show how the pair is read.
 */
package kf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class FloatPairEvent implements Consumer {
    public final float param1;
    public final float param2;
    public final int variant;

    public FloatPairEvent(float param1, float param2, int variant) {
        this.variant = variant;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.variant) {
            case 0:
                float duration = this.param1;
                float volume = this.param2;
                VastVideoPlayer.EventListener eventListener = (VastVideoPlayer.EventListener) listener;
                eventListener.onStart(duration, volume);
                break;
            default:
                float clickX = this.param1;
                float clickY = this.param2;
                b_2.a_2 playerListener = (b_2.a_2) listener;
                playerListener.f(clickX, clickY);
                break;
        }
    }
}
