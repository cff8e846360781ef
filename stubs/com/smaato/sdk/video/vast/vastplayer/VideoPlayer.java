// Stand-in for Smaato SDK's VAST video player (not served): the player the presenter drives.
package com.smaato.sdk.video.vast.vastplayer;

import android.view.Surface;

public interface VideoPlayer {
    long getDuration();

    long getCurrentPositionMillis();

    float getCurrentVolume();

    void setVolume(float volume);

    void setSurface(Surface surface);

    void stop();

    void release();

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
