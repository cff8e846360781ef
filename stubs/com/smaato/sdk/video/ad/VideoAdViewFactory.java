// Stand-in for Smaato SDK's VAST video ad view factory (not served).
package com.smaato.sdk.video.ad;

public class VideoAdViewFactory {

    public interface VideoPlayerListener {
        void onVideoStarted(float duration, float volume, Runnable onViewable);
    }
}
