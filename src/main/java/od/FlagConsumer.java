package od;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;

/**
 * Hands the mute flag on: kind 3 to a VideoPlayerView, any other kind to a b_2.a_2 listener.
 */
public final class FlagConsumer implements Consumer {
    public final boolean muted;
    public final int kind;

    public FlagConsumer(boolean muted, int kind) {
        this.muted = muted;
        this.kind = kind;
    }

    @Override
    public final void accept(Object target) {
        if (kind == 3) {
            ((VideoPlayerView) target).setMuted(muted);
        } else {
            ((b_2.a_2) target).onMuteChanged(muted);
        }
    }
}
