/*
 * Turns a new volume into a muted flag, which is true only for exactly 0.0. It sends the flag to
 * f's current value with FlagConsumer code 3 and to e with code 4, skipping either one when it is
 * null.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

import od.FlagConsumer;

public final class VolumeChangeHandler implements VideoPlayer.OnVolumeChangeListener {

    public final b_2 presenter;

    public VolumeChangeHandler(b_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVolumeChanged(float volume) {
        final boolean isMuted = volume == 0.0f;
        Objects.onNotNull(presenter.f.get(), new FlagConsumer(isMuted, 3));
        Objects.onNotNull(presenter.e, new FlagConsumer(isMuted, 4));
    }
}
