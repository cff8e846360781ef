/*
 * Delivers one load or decoder event to each listener of a ListenerSet, carrying the event time
 * and load data it was built with. Variant 0 calls onLoadStarted with both stored values; any
 * other variant calls onAudioDecoderReleased, which takes neither.
 */
package app.player;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerInvoker implements ListenerSet.Event {

    public final PlaybackEventListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;
    public final int variant;

    public ListenerInvoker(PlaybackEventListener.EventTime eventTime, MediaLoadData mediaLoadData, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                ((PlaybackEventListener) listener).onLoadStarted(this.eventTime, this.mediaLoadData);
                return;
            default:
                ((PlaybackEventListener) listener).onAudioDecoderReleased();
                return;
        }
    }
}
