/*
 * Runs one of many fixed actions on a stored target, picked by an integer kind given at
 * construction, so a single Runnable type can carry each of these actions. The target is cast to
 * the type its kind expects, so a mismatched pair fails with ClassCastException when run. Kind 0
 * drains the queue of a SubscriberTaskDispatcher.DeferredTaskSubscriber under demand and sends its
 * terminal signal. Most other kinds call a single method on the target or pass it to a static
 * helper. Any kind without its own case treats the target as a VastElementHolder.
 */
package app.flow.ops;

import android.webkit.WebView;

import com.smaato.sdk.core.flow.Subscriptions;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity$a;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity$b;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel$a;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import interstitial.CloseButtonConsumer;
import vastplayer.ImpressionListener;
import kf.MultiActionConsumer;
import vastelement.VastElementHolder;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 23 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                {
                    // Emits queued items up to the requested amount, then the terminal signal once the queue is empty.
                    SubscriberTaskDispatcher.DeferredTaskSubscriber subscriber = (SubscriberTaskDispatcher.DeferredTaskSubscriber) target;
                    // Only the thread that moves queueWip from 0 drains. A concurrent run just
                    // raises the counter, and this loop makes another pass for it.
                    if (subscriber.queueWip.getAndIncrement() == 0) {
                        int missed = 1;
                        do {
                            // Demand is read once per pass, so demand added during the pass is
                            // seen only by a later pass.
                            long requestAmount = subscriber.requested.get();
                            long emitted = 0;
                            // The queue's monitor is held across polling, the produced update and
                            // the terminal check, so those steps see one queue state with respect
                            // to any code that locks the same queue.
                            synchronized (subscriber.queue) {
                                // At most the outstanding demand, which each pass lowers by what it
                                // emitted. Example: requested 2 with 5 queued emits 2 and leaves 3
                                // until more is requested.
                                while (emitted != requestAmount && !subscriber.queue.isEmpty()) {
                                    subscriber.downstream.onNext(subscriber.queue.poll());
                                    emitted++;
                                }
                                Subscriptions.produced(subscriber.requested, emitted);
                                // Termination needs isOuterCompleted at 1 and an empty queue.
                                // Decrementing isOuterCompleted to 0 both wins the check and keeps
                                // any later pass from signalling again. For example, the value 1
                                // becomes 0 and the signal goes out once, and a later pass reads 0
                                // and skips it.
                                if (subscriber.isOuterCompleted.get() == 1 && subscriber.queue.isEmpty() && subscriber.isOuterCompleted.decrementAndGet() == 0) {
                                    // A stored throwable turns the end of the stream into onError.
                                    // Otherwise the stream completes normally.
                                    if (subscriber.throwable != null) {
                                        subscriber.downstream.onError(subscriber.throwable);
                                    } else {
                                        subscriber.downstream.onComplete();
                                    }
                                }
                            }
                            // The result is 0 only if no further run arrived during this pass.
                            // Otherwise the loop drains again.
                            missed = subscriber.queueWip.addAndGet(-missed);
                        } while (missed != 0);
                    }
                    return;
                }
            case 1:
                // Passes the target to a static method of the named class. Kinds 4 through 8, 12,
                // 18 and 21 through 23 follow the same pattern, and for 4 and 6 the target is a
                // Consumer or a WebView rather than an instance of that class.
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 2:
                ((LocationAwareGdprImpl) target).checkConsentCountry();
                return;
            case 3:
                ((LocationAwareLgpdImpl) target).checkConsentCountry();
                return;
            case 4:
                SmaatoSdkRepository.g((Consumer) target);
                return;
            case 5:
                ViewVisibilityObserver.c((ViewVisibilityObserver) target);
                return;
            case 6:
                OMWebViewViewabilityTracker.b((WebView) target);
                return;
            case 7:
                OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) target);
                return;
            case 8:
                AppBackgroundAwareScheduler.a((AppBackgroundAwareScheduler) target);
                return;
            case 9:
                {
                    InterstitialCsmAdLoader loader = (InterstitialCsmAdLoader) target;
                    return;
                }
            case 10:
                // Acts on the enclosing instance's closeButton reached through this$0, and the
                // consumer is called only when that field is not null.
                Objects.onNotNull(((InterstitialAdActivity$a) target).this$0.closeButton, new CloseButtonConsumer(16));
                return;
            case 11:
                ((InterstitialAdActivity$b) target).this$0.onCloseClicked();
                return;
            case 12:
                InterstitialAdDelegate.f((InterstitialAdDelegate) target);
                return;
            case 13:
                ((NativeAdViewModel) target).launchPrivacyUrl();
                return;
            case 14:
                {
                    RewardedCsmAdLoader rewardedLoader = (RewardedCsmAdLoader) target;
                    return;
                }
            case 15:
                {
                    // Only the cast and the delegate read run here. A target of another type throws
                    // ClassCastException.
                    RewardedAdViewModel$a viewModelCallback = (RewardedAdViewModel$a) target;
                    RewardedAdDelegate rewardedAdDelegate = viewModelCallback.this$0.rewardedAdDelegate;
                    return;
                }
            case 16:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                return;
            case 17:
                ((RichMediaWebView) target).destroy();
                return;
            case 18:
                RichMediaAdContentView.f((RichMediaAdContentView) target);
                return;
            case 19:
                ((VastVideoPlayer) target).onCloseClicked();
                return;
            case 20:
                {
                    VastVideoPlayerModel vastVideoPlayerModel = (VastVideoPlayerModel) target;
                    vastVideoPlayerModel.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
                    // After the model's c method receives the viewable-impression event, the
                    // listener step is skipped when c.get() yields null.
                    Objects.onNotNull(vastVideoPlayerModel.c.get(), new ImpressionListener(23));
                    return;
                }
            case 21:
                VideoPlayerView.h((VideoPlayerView) target);
                return;
            case 22:
                VastElementPresenterImpl.b((VastElementPresenterImpl) target);
                return;
            case 23:
                VastElementView.b((VastElementView) target);
                return;
            default:
                {
                    // Any kind not matched above lands here, so the target must be a
                    // VastElementHolder. The holder is marked not shown before its view is read.
                    // requireNonNull makes a missing animationHelper throw NullPointerException,
                    // while a null view just skips the consumer.
                    VastElementHolder vastElementHolder = (VastElementHolder) target;
                    vastElementHolder.shown = false;
                    VastElementView view = vastElementHolder.getView();
                    AnimationHelper animationHelper = vastElementHolder.animationHelper;
                    java.util.Objects.requireNonNull(animationHelper);
                    Objects.onNotNull(view, new MultiActionConsumer(animationHelper, 4));
                    return;
                }
        }
    }
}
