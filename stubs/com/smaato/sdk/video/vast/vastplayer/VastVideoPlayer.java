// Stand-in for Smaato SDK's VAST video player (not served).
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {

    public void onCloseClicked() {
    }

    public interface EventListener {
        void onStart(float duration, float volume);

        void onImpression();
    }
}
