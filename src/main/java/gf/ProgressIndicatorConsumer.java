package gf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Tells the player view about a click: kind 28 shows the progress indicator while the click URL is
 * handled, any other kind hides it.
 */
public final class ProgressIndicatorConsumer implements Consumer<VastVideoAdPlayerView> {
    public final int kind;

    public ProgressIndicatorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(VastVideoAdPlayerView view) {
        view.showProgressIndicator(kind == 28);
    }
}
