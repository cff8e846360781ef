/*
 * Runs on each repeat, reading the playback position from a and comparing it with the position
 * stored in g. When they differ, it records the new value and sends position and duration both to
 * e, through ProgressEvent, and to f's current value, through ProgressBarUpdater.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class ProgressUpdateAction implements RepeatableAction.Listener {

    public final b_2 presenter;

    public ProgressUpdateAction(b_2 videoPlayerPresenter) {
        this.presenter = videoPlayerPresenter;

    }

    @Override
    public final void doAction() {
        long currentPosition = presenter.a.getCurrentPositionMillis();
        // notify only when the position has moved since the last tick
        if (currentPosition != presenter.g) {
            // g is stored before anyone is notified. Example: after a tick at 1500 ms, a second
            // tick still at 1500 sends nothing, while one at 1750 notifies again.
            presenter.g = currentPosition;
            // Duration is read only on ticks that notify, not on every tick.
            final long duration = presenter.a.getDuration();
            Objects.onNotNull(presenter.e, new ProgressEvent(currentPosition, duration));
            Objects.onNotNull(presenter.f.get(), new ProgressBarUpdater(presenter, currentPosition, duration));
        }
    }
}
