/*
 * Tells a VideoAdViewFactory.VideoPlayerListener that the video has started. It passes the
 * duration and volume captured at construction, plus a DispatchRunnable over the model with code
 * 20 for the listener to hold.
 */
package kf;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;

import app.flow.ops.DispatchRunnable;

public final class VideoStartedConsumer implements Consumer {

    public final VastVideoPlayerModel model;
    public final float duration;
    public final float volume;

    public VideoStartedConsumer(VastVideoPlayerModel model, float duration, float volume) {
        this.model = model;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final void accept(Object o) {
        VideoAdViewFactory.VideoPlayerListener videoPlayerListener = (VideoAdViewFactory.VideoPlayerListener) o;

        videoPlayerListener.onVideoStarted(duration, volume, new DispatchRunnable(model,20));
    }
}
