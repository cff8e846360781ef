package kf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

/**
 * Passes a position and duration, in milliseconds from ProgressUpdateAction, to c on a b_2.a_2
 * listener.
 */
public final class ProgressEvent implements Consumer {
    public final long param1;
    public final long param2;

    public ProgressEvent(long param1, long param2) {
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final void accept(Object listener) {
        long currentPosition = this.param1;
        long duration = this.param2;
        b_2.a_2 playerListener = (b_2.a_2) listener;
        playerListener.c(currentPosition, duration);
    }
}
