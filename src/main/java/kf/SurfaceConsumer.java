/*
 * Passes a captured Surface, together with the accepted b_2, to a static VideoPlayerView helper: b
 * for kind 0 and d for every other kind. It works like the first two kinds of
 * SurfaceChangeConsumer but carries no size.
 */
package kf;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class SurfaceConsumer implements Consumer {
    public final int kind;
    public final Surface surface;

    public SurfaceConsumer(Surface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                b_2 presenter = (b_2) o;
                VideoPlayerView.b(this.surface, presenter);
                break;
            }
            default: {
                b_2 presenter = (b_2) o;
                VideoPlayerView.d(this.surface, presenter);
                break;
            }
        }
    }
}
