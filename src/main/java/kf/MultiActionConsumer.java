/*
 * Pairs a target captured at construction with the object given to accept and, depending on kind,
 * performs one of five actions on them. Kind 0 reads duration and current volume from a
 * VideoPlayer and passes both to a b_2.a_2's e. Kind 1 forwards a MotionEvent's coordinates to the
 * accepted b_2's e through FloatPairEvent variant 1. Kinds 2 and 3 hand both objects to static
 * helpers on SystemMediaPlayer and VastElementView, and any other kind hides the accepted
 * VastElementView with the captured AnimationHelper.
 */
package kf;

import android.view.MotionEvent;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class MultiActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MultiActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                b_2.a_2 playerListener = (b_2.a_2) o;
                // Duration and volume are read when accept runs, not when the consumer was built,
                // so they reflect the player's state at call time.
                long duration = videoPlayer.getDuration();
                float volume = videoPlayer.getCurrentVolume();
                playerListener.e(duration, volume);
                break;
            case 1:
                MotionEvent motionEvent = (MotionEvent) this.target;
                b_2 presenter = (b_2) o;
                // Per the Android MotionEvent API, getX and getY are relative to the view that
                // received the event.
                float clickX = motionEvent.getX();
                float clickY = motionEvent.getY();
                // When e is null, onNotNull drops the coordinates and reports nothing.
                Objects.onNotNull(presenter.e, new FloatPairEvent(clickX, clickY, 1));
                break;
            case 2:
                SystemMediaPlayer systemMediaPlayer = (SystemMediaPlayer) this.target;
                SystemMediaPlayer.a(systemMediaPlayer, (VideoPlayer.OnVolumeChangeListener) o);
                break;
            case 3:
                VastElementView view = (VastElementView) this.target;
                VastElementView.e(view, (VastElementPresenter) o);
                break;
            default:
                AnimationHelper helper = (AnimationHelper) this.target;
                VastElementView elementView = (VastElementView) o;
                helper.hideWithAnim(elementView);
                break;
        }
    }
}
