/*
 * Declares the playback callbacks that listeners receive, and two value types that describe
 * events. EventTime is an immutable snapshot of when an event happened, giving timeline, window,
 * period and position both for the event and for current playback, and it compares by value.
 * EventFlags pairs the flags raised together with one EventTime per flag, copied in its
 * constructor, and onEventsChanged receives it along with the player. Most callbacks take no
 * arguments; the rest carry load data, cues, counters, timing or a status.
 */
package app.player;

import android.util.SparseArray;

import java.util.Arrays;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import playback.PlaybackStatus;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;

public interface PlaybackEventListener {

    void onEventsChanged(Player player, EventFlags events);
    void onMediaItemChanged();

    void onPlaybackStateChanged();

    void onPlaybackParametersChanged();

    void onVolumeChanged();

    /**
     * Deprecated callbacks are still abstract members, so every implementer must still define
     * them.
     */
    @Deprecated
    void onPrepared();

    void onPlaylistChanged();

    @Deprecated
    void onMetadataChanged();

    void onRepeatModeChanged();

    void onIsLoadingChanged();

    @Deprecated
    void onLoadingStarted();

    void onIsPlayingChanged();

    @Deprecated
    void onPlayerErrorOld();

    void onMediaPeriodCreated(MediaLoadData mediaLoadData);

    @Deprecated
    void onSeekTo();

    void onCues(CueGroup cues);

    void onSeekBack();

    void onSeekForward();

    void onAudioDecoderReleased();

    void onVideoDecoderReleased();

    void onSeekForwardIncrementChanged();

    void onSeekBackIncrementChanged();

    void onMaxSeekToPreviousPositionChanged();

    void onTrackSelectionParametersChanged();

    void onAudioAttributesChanged();

    void onDeviceVolumeChanged();

    void onDeviceInfoChanged();

    @Deprecated
    void onAudioEnabledEvent();

    void onAudioSessionIdChanged();

    @Deprecated
    void onAudioInputFormatChanged();

    void onAudioUnderrun();

    @Deprecated
    void onAudioDecoderInitialized();

    void onSkipSilenceChanged();

    void onAudioSinkError();

    void onVideoFrameProcessed();

    @Deprecated
    void onVideoEnabled();

    @Deprecated
    void onVideoDecoderInitialized();

    @Deprecated
    void onVideoInputFormatChanged();

    void onVideoSurfaceSet();

    void onVideoFrameProcessingOffset();

    void onVideoDisabled();

    void onSurfaceChanged();

    @Deprecated
    void onSurfaceSizeChanged();

    void onSurfaceDestroyed();

    @Deprecated
    void onDrmSessionAcquired();

    @Deprecated
    void onDecoderDisabled();

    void onDrmKeysLoaded();

    void onDrmSessionReleased();

    void onTimelineSourceChanged(PlaybackStatus timeline);

    void onBandwidthEstimate();

    void onLoadError();

    void onPlaybackSpeedChanged(int speed);

    /**
     * The only callback here that receives an EventTime together with load data; ListenerInvoker
     * variant 0 calls it with its stored pair.
     */
    void onLoadStarted(EventTime eventTime, MediaLoadData mediaLoadData);

    void onLoadCompleted();

    void onLoadCanceled();

    /**
     * CallbackDispatcher variant 3 calls this right after onSeekTo on the same listener.
     */
    void onDownstreamFormatChanged();

    @Deprecated
    void onRenderedFirstFrameOld();

    void onSkipped();

    void onStopped();

    void onSurfaceCreated();

    void onDrmSessionCreated();

    void onStreamChanged();

    void onPlayWhenReadyChanged();

    void onShuffleModeChanged();

    @Deprecated
    void onPositionDiscontinuity();

    void onTracksChanged();

    void onPlayerReleased();

    void onDrmKeysRemoved();

    void onDrmSessionManagerError();

    void onUpstreamDiscarded();

    void onAudioDisabled(DecoderCounters counters);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    /**
     * Built for one round of events; only flags and the copied eventTimes are stored, and both are
     * final.
     */
    final class EventFlags {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public EventFlags(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Presized to the flag count, since the loop adds exactly one entry per flag.
            SparseArray<EventTime> copiedEventTimes = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int eventFlag = flags.get(i);
                // SparseArray.get returns null for a key it lacks.
                EventTime eventTime = eventTimes.get(eventFlag);
                // Calling getClass on null throws NullPointerException, so each flag needs an
                // EventTime. For example, flags {1, 5} with eventTimes holding only key 1 fail at
                // 5, and no EventFlags is built.
                eventTime.getClass();
                // Only keys present in flags are copied, so extra entries in the source array are
                // dropped and later changes to it do not reach this copy.
                copiedEventTimes.append(eventFlag, eventTime);
            }
            this.eventTimes = copiedEventTimes;
        }

        /**
         * Reads flags only; after construction, eventTimes holds an entry for exactly the same
         * keys.
         */
        public boolean contains(int event) {
            return flags.contains(event);
        }
    }

    /**
     * The event-side fields and the current* fields are stored independently, so they may describe
     * different windows or periods.
     */
    final class EventTime {

        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            // Primitive fields are compared first and the four object fields last through
            // Util.areEqual, which counts two nulls as equal, so a null mediaPeriodId matches only
            // another null.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPositionMs == eventTime.currentPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && Util.areEqual(timeline, eventTime.timeline)
                    && Util.areEqual(mediaPeriodId, eventTime.mediaPeriodId)
                    && Util.areEqual(currentTimeline, eventTime.currentTimeline)
                    && Util.areEqual(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, so equal instances hash alike;
            // primitives are boxed into the array, and null fields hash as 0 under
            // Arrays.hashCode.
            return Arrays.hashCode(
                    new Object[] {
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPositionMs,
                            currentTimeline,
                            currentWindowIndex,
                            currentMediaPeriodId,
                            currentPositionMs,
                            totalBufferedDurationMs
                    });
        }
    }
}
