/*
 * Reacts to a click for the presenter that encloses presenterHolder, with the behaviour picked by
 * variant. Variant 0 sends CLICKED to the presenter's state machine and then applies
 * ProgressIndicatorConsumer code 28 to the player view, if the view reference still holds one.
 * Every other variant only applies code 29 to the view, under the same null check.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;

import gf.ProgressIndicatorConsumer;

public final class ClickEventRunnable implements Runnable {
    public final int variant;
    public final VastVideoPlayerPresenter.c presenterHolder;

    public ClickEventRunnable(VastVideoPlayerPresenter.c presenterHolder, int variant) {
        this.variant = variant;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                VastVideoPlayerPresenter.c listener = this.presenterHolder;
                // The state machine gets the event even when the view is gone; on null only the
                // view update is skipped.
                listener.this$0.vastVideoPlayerStateMachine.onEvent(PlayerEvent.CLICKED);
                Objects.onNotNull(listener.this$0.vastVideoPlayerViewReference.get(), new ProgressIndicatorConsumer(28));
                break;
            }
            default: {
                VastVideoPlayerPresenter.c listener = this.presenterHolder;
                Objects.onNotNull(listener.this$0.vastVideoPlayerViewReference.get(), new ProgressIndicatorConsumer(29));
                break;
            }
        }
    }
}
