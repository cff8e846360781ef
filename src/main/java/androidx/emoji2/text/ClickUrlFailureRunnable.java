package androidx.emoji2.text;

import com.smaato.sdk.core.log.LogDomain;

import kf.VideoClickHandler;

/**
 * Logs that the link handler could not open the URL, then runs the click handler's failure
 * callback.
 */
public final class ClickUrlFailureRunnable implements Runnable {
    public final VideoClickHandler handler;
    public final Runnable callback;
    public final String url;

    public ClickUrlFailureRunnable(VideoClickHandler handler, Runnable callback, String url, int kind) {
        this.handler = handler;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void run() {
        handler.logger.error(LogDomain.VAST, "Cannot open the click URL %s", url);
        callback.run();
    }
}
