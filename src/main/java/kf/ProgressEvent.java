/*
 * Passes a playback position and duration, captured at construction, to a b_2.a_2's c method.
 * ProgressUpdateAction sends one to e on each tick where the position changed.
 */
package kf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class ProgressEvent implements Consumer {
    public final long position;
    public final long duration;

    public ProgressEvent(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object listener) {
        long currentPosition = this.position;
        long duration = this.duration;
        b_2.a_2 playerListener = (b_2.a_2) listener;
        playerListener.c(currentPosition, duration);
    }
}
