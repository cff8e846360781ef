/*
 * Carries a width and height plus a target and, depending on kind, passes the size on for a
 * surface change. Kinds 0 and 1 treat the accepted object as b_2 and hand it, with the captured
 * player view or Surface, to static VideoPlayerView helpers n and g. Any other kind treats the
 * target as a SurfaceHolder and calls the accepted OnSurfaceChangedListener with the holder's
 * surface. The constructor takes width and height first, then kind, then target, so callers must
 * pass them in that order.
 */
package kf;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangeConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final int width;
    public final int height;

    public SurfaceChangeConsumer(int width, int height, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                VideoPlayerView playerView = (VideoPlayerView) this.target;
                int currentWidth = this.width;
                int currentHeight = this.height;
                b_2 presenter = (b_2) object;
                VideoPlayerView.n(playerView, currentWidth, currentHeight, presenter);
                break;
            }
            case 1: {
                Surface surface = (Surface) this.target;
                int currentWidth = this.width;
                int currentHeight = this.height;
                b_2 presenter = (b_2) object;
                VideoPlayerView.g(surface, currentWidth, currentHeight, presenter);
                break;
            }
            default: {
                SurfaceHolder holder = (SurfaceHolder) this.target;
                int currentWidth = this.width;
                int currentHeight = this.height;
                VastSurfaceHolder.OnSurfaceChangedListener listener = (VastSurfaceHolder.OnSurfaceChangedListener) object;
                // The surface is read when accept runs, not at construction.
                Surface surface = holder.getSurface();
                // When getSurface returns null, the listener is not called and the change goes
                // unreported.
                if (surface != null) {
                    listener.onSurfaceChanged(surface, currentWidth, currentHeight);
                }
                break;
            }
        }
    }
}
