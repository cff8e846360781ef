/*
 * Reports the result of click handling to the presenter enclosing listener. Kind 0 calls
 * onClickSuccess and any other kind calls onClickFailure.
 */
package kf;

import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;

public final class ClickResultRunnable implements Runnable {
    public final int kind;
    public final VastVideoPlayerPresenter.b listener;

    public ClickResultRunnable(VastVideoPlayerPresenter.b listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                listener.this$0.onClickSuccess();
                break;
            default:
                listener.this$0.onClickFailure();
                break;
        }
    }
}
