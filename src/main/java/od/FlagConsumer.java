package od;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;

/**
 * Hands the mute flag on: kind 3 to a VideoPlayerView, any other kind to a b_2.a_2 listener.
 */
public final class FlagConsumer implements Consumer {
    public final boolean flag;
    public final int kind;

    public FlagConsumer(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void accept(Object target) {
        if (kind == 3) {
            ((VideoPlayerView) target).setMuted(flag);
        } else {
            ((b_2.a_2) target).onMuteChanged(flag);
        }
    }
}
