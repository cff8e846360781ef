/*
 * Holds one Consumer whose accept branches on an integer code fixed at construction. Each branch
 * casts the target to the type that code expects and makes one call on it. Codes 0–4 forward
 * playback notifications to a b_2.a_2, 5–7 act on a b_2, 8 acts on a VideoPlayerView, 9–10 call a
 * VastElementPresenter.Listener, 11–14 and every other value act on a VastElementPresenter, and
 * 15–16 run a Runnable. A target of the wrong type for the code throws ClassCastException.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept. It is final, so one instance always performs the same action.
     */
    public final int actionCode;

    public ActionConsumer(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public final void accept(Object target) {
        switch (this.actionCode) {
            case 0: {
                b_2.a_2 listener = (b_2.a_2) target;
                listener.a();
                return;
            }
            case 1: {
                b_2.a_2 listener = (b_2.a_2) target;
                listener.onVideoPaused();
                return;
            }
            case 2: {
                b_2.a_2 listener = (b_2.a_2) target;
                listener.onVideoError();
                return;
            }
            case 3: {
                b_2.a_2 listener = (b_2.a_2) target;
                listener.onVideoResumed();
                return;
            }
            case 4: {
                b_2.a_2 listener = (b_2.a_2) target;
                listener.onVideoCompleted();
                return;
            }
            case 5: {
                b_2 presenter = (b_2) target;
                // Only f is cleared here; unlike code 6, nothing is notified and a is neither
                // stopped nor released.
                presenter.f.clear();
                return;
            }
            case 6: {
                b_2 presenter = (b_2) target;
                // Order matters here: e gets the code-0 call first, and only when e is non-null.
                // Then f is cleared, and only then is a stopped and released, with release coming
                // after stop.
                Objects.onNotNull(presenter.e, new ActionConsumer(0));
                presenter.f.clear();
                presenter.a.stop();
                presenter.a.release();
                return;
            }
            case 7: {
                // toggles between muted and full volume
                b_2 presenter = (b_2) target;
                float currentVolume = presenter.a.getCurrentVolume();
                boolean isMuted = currentVolume == 0.0f;
                // Example: a current volume of exactly 0.0 sets 1.0, while 0.4 or 1.0 sets 0.0.
                // Any nonzero value, however small, counts as unmuted.
                float volume = !isMuted ? 0.0f : 1.0f;
                presenter.a.setVolume(volume);
                return;
            }
            case 8: {
                VideoPlayerView playerView = (VideoPlayerView) target;
                VastVideoAdPlayerView.a(playerView);
                return;
            }
            case 9: {
                VastElementPresenter.Listener listener = (VastElementPresenter.Listener) target;
                listener.onVastElementRendered();
                return;
            }
            case 10: {
                VastElementPresenter.Listener listener = (VastElementPresenter.Listener) target;
                listener.onRenderProcessGone();
                return;
            }
            case 11: {
                VastElementPresenter presenter = (VastElementPresenter) target;
                presenter.onConfigurationChanged();
                return;
            }
            case 12: {
                VastElementPresenter presenter = (VastElementPresenter) target;
                presenter.onContentLoaded();
                return;
            }
            case 13: {
                VastElementPresenter presenter = (VastElementPresenter) target;
                presenter.detachView();
                return;
            }
            case 14: {
                VastElementPresenter presenter = (VastElementPresenter) target;
                presenter.onContentStartedToLoad();
                return;
            }
            case 15: {
                Runnable runnable = (Runnable) target;
                runnable.run();
                return;
            }
            case 16: {
                // Behaves exactly like code 15.
                Runnable runnable = (Runnable) target;
                runnable.run();
                return;
            }
            // Any code outside 0–16, negative ones included, ends up here. It calls
            // onRenderProcessGone on a VastElementPresenter itself, whereas code 10 calls the
            // method of the same name on a Listener.
            default: {
                VastElementPresenter presenter = (VastElementPresenter) target;
                presenter.onRenderProcessGone();
                return;
            }
        }
    }
}
