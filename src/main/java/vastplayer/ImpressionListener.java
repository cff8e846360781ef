package vastplayer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

/**
 * Reports the ad's impression to the player's event listener.
 */
public final class ImpressionListener implements Consumer<VastVideoPlayer.EventListener> {
    public ImpressionListener(int kind) {
    }

    @Override
    public final void accept(VastVideoPlayer.EventListener listener) {
        listener.onImpression();
    }
}
