// Stand-in for Smaato SDK's VAST video player view (not served): keeps the progress, mute state and size it is given.
package com.smaato.sdk.video.vast.vastplayer;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public long position;
    public long duration;
    public boolean muted;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public void updateProgressBar(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Mute button clicked. */
    public static void k(VideoPlayerView view, View v) {
    }

    /** Video surface clicked. */
    public static void i(VideoPlayerView view, View v) {
    }

    /** The video's size is known: the view takes it. */
    public static void n(VideoPlayerView view, int width, int height, b_2 presenter) {
        e(view, width, height);
    }

    /** The surface changed: the player draws on it. */
    public static void g(Surface surface, int width, int height, b_2 presenter) {
        presenter.a.setSurface(surface);
    }

    /** The surface is available: the player draws on it. */
    public static void b(Surface surface, b_2 presenter) {
        presenter.a.setSurface(surface);
    }

    /** The surface is destroyed: the player lets it go. */
    public static void d(Surface surface, b_2 presenter) {
        presenter.a.setSurface(null);
    }

    public static void e(VideoPlayerView view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static void h(VideoPlayerView view) {
    }
}
