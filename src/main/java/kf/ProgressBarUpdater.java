/*
 * Updates a VideoPlayerView's progress bar with the position and duration captured at
 * construction, then reports that position together with the view to presenter.c's
 * onProgressChange. ProgressUpdateAction creates one on each tick where the position changed.
 */
package kf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class ProgressBarUpdater implements Consumer {

    public final b_2 presenter;
    public final long position;
    public final long duration;

    public ProgressBarUpdater(b_2 presenter, long position, long duration) {
        this.presenter = presenter;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object o) {
        VideoPlayerView playerView = (VideoPlayerView) o;
        playerView.updateProgressBar(position, duration);
        presenter.c.onProgressChange(position, playerView);
    }
}
