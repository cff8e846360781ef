// Stand-in for Smaato SDK's VAST video player presenter (not served): holds the player, its listener and a weak reference to its view.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

public class b_2 {
    public final VideoPlayer a;
    public final ProgressListener c;
    public final a_2 e;
    public final WeakReference<VideoPlayerView> f;
    public long g;

    public b_2(VideoPlayer player, ProgressListener progressListener, a_2 listener, VideoPlayerView view) {
        a = player;
        c = progressListener;
        e = listener;
        f = new WeakReference<>(view);
    }

    public interface ProgressListener {
        void onProgressChange(long position, VideoPlayerView view);
    }

    /** The presenter's listener for player events. */
    public interface a_2 {
        void a();

        void onVideoPaused();

        void onVideoError();

        void onVideoResumed();

        void onVideoCompleted();

        void onMuteChanged(boolean muted);

        void f(float x, float y);

        void e(long duration, float volume);

        void c(long position, long duration);
    }
}
