/*
 * Declares the callbacks an analytics collector implements beyond the player, media source,
 * bandwidth and DRM listener interfaces it extends. The added methods report video and audio
 * decoder setup, input format changes, codec and sink errors, enabled and disabled counters, and
 * frame rendering and drops. It also adds hooks for attaching to a player and for releasing. Every
 * method declared here is abstract, so each implementer must define all of them.
 */
package app.player;

import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface MediaAnalyticsListener extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {

    void onVideoCodecError(Exception exception);

    void onVideoDecoderInitializedEvent(long decoderInitializedTimestampMs, long initializationDurationMs, String decoderName);

    void onVideoInputFormatChangedEvent(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onVideoCodecInitialized(long timestamp, long latency, String decoderName);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoSurfaceChanged(VideoSurface surface);

    void onVideoSizeChangedEvent(int width, long height);

    void onVideoFrameRendered(long timestampMs, Object surface);

    /**
     * Drops are reported two ways: this one with a count and elapsed time, and onVideoFrameDropped
     * with an extra elapsed-since-last-feed value, so an implementer must handle both.
     */
    void onDroppedFrames(int count, long elapsedMs);

    void onVideoFrameDropped(int totalDroppedFrames, long elapsedMs, long elapsedSinceLastFeedMs);

    void release();

    void onStarted();

    void onAudioDecoderInitialized(String decoderName);

    void onMediaSourceLoaded(ImmutableList mediaSource, MediaSource.MediaPeriodId mediaPeriodId);

    void onAudioSinkErrorEvent(Exception audioSinkError);

    void onPlayerAttached(Player player, Looper applicationLooper);

    void onAudioEnabled(DecoderCounters counters);

    void onAudioInputChanged(DecoderCounters counters);

    void onAudioCodecError(String audioCodecError);

    void onAudioDecoderCodecError(Exception audioDecoderCodecError);

    void onAudioInputFormatChangedEvent(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioPositionAdvanced(long playoutStartSystemTimeMs);

}
