package ib;

import kf.VideoClickHandler;

/**
 * Runs the click handler's success callback once the link handler has opened the URL.
 */
public final class IndexedCallback implements Runnable {
    public final int kind;
    public final VideoClickHandler handler;
    public final Runnable callback;

    public IndexedCallback(int kind, VideoClickHandler handler, Runnable callback) {
        this.kind = kind;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.run();
    }
}
