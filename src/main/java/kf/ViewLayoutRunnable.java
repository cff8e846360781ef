/*
 * Applies a stored width and height to a container through a static helper chosen by kind:
 * VideoPlayerView.e for kind 0 and VastElementView.a for any other kind. The container is only
 * cast when run is called. It must really be a VideoPlayerView for kind 0 and a VastElementView
 * otherwise, or run throws ClassCastException.
 */
package kf;

import android.view.ViewGroup;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ViewLayoutRunnable implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final int width;
    public final int height;

    public ViewLayoutRunnable(ViewGroup container, int width, int height, int kind) {
        this.kind = kind;
        this.container = container;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPlayerView.e((VideoPlayerView) this.container, this.width, this.height);
                break;
            default:
                VastElementView.a((VastElementView) this.container, this.width, this.height);
                break;
        }
    }
}
