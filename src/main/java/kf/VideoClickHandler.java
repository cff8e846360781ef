/*
 * Finds the URL for a video click and hands it to the link handler to open in the background. The
 * success and failure callbacks it passes wrap the caller's runnables. An override URL takes
 * precedence over the click-through beacon's uri; if neither gives a non-empty string, the click
 * is logged as an error and dropped with neither callback run. The urlHandled flag starts false
 * and lets one click per handler through.
 */
package kf;

import android.text.TextUtils;

import androidx.emoji2.text.ClickUrlFailureRunnable;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

import ib.ClickUrlSuccessRunnable;

public final class VideoClickHandler {

    public final LinkHandler linkHandler;
    public final Logger logger;
    public final VideoClicks videoClicks;
    /**
     * Changes from false to true when the first click is forwarded; nothing shown here sets it
     * back.
     */
    public final AtomicReference<Boolean> urlHandled = new AtomicReference<>(Boolean.FALSE);

    public VideoClickHandler(Logger logger, LinkHandler linkHandler, VideoClicks videoClicks) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.logger = Objects.requireNonNull(logger);
        // Unlike the other two arguments, videoClicks may be null; a click then needs a non-empty
        // override to go anywhere.
        this.videoClicks = videoClicks;
    }

    public final void handleClick(String clickThoughUrlOverride, final Runnable onUrlHandlingSucceed, Runnable onUrlHandlingFailed) {
        // A null videoClicks or a null clickThrough both end in a null beacon here, so the
        // override is then the only source of a URL.
        final VastBeacon clickThrough = (videoClicks == null) ? null : videoClicks.clickThrough;

        // An override that is null or empty falls back to the beacon's uri; a non-empty override
        // is used even when the beacon has its own uri.
        String clickThoughUrl = !TextUtils.isEmpty(clickThoughUrlOverride) ? clickThoughUrlOverride : ((clickThrough == null) ? null : clickThrough.uri);
        if (TextUtils.isEmpty(clickThoughUrl)) {
            logger.error(LogDomain.VAST, "Cannot handle click due to a missing URL");
            return;
        }

        if (clickThoughUrl != null) {
            // only the first click is forwarded to the link handler
            // Set in one step before handing the URL off, so clicks arriving at the same time or
            // while it is handled are not forwarded again.
            if (urlHandled.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {

                // Both wrappers get this handler and the caller's callback, and the failure
                // wrapper also receives the URL.
                linkHandler.handleUrlOnBackGround(clickThoughUrl,
                        new ClickUrlSuccessRunnable(28, this, onUrlHandlingSucceed),
                        new ClickUrlFailureRunnable(this, onUrlHandlingFailed, clickThoughUrl, 26)
                );
            }
        } else {
            onUrlHandlingSucceed.run();
        }
    }
}
