package ib;

import kf.VideoClickHandler;

/**
 * Runs the click handler's success callback once the link handler has opened the URL.
 */
public final class ClickUrlSuccessRunnable implements Runnable {
    public final Runnable callback;

    public ClickUrlSuccessRunnable(int kind, VideoClickHandler handler, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.run();
    }
}
