// Stand-in for Smaato SDK's VAST video system media player (not served).
package com.smaato.sdk.video.vast.vastplayer.system;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public class SystemMediaPlayer {
    public VideoPlayer.OnVolumeChangeListener volumeChangeListener;

    public static void a(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
        player.volumeChangeListener = listener;
    }
}
