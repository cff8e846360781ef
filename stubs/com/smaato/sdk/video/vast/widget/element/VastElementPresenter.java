// Stand-in for Smaato SDK's VAST video element presenter (not served).
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void onConfigurationChanged();

    void onContentLoaded();

    void detachView();

    void onContentStartedToLoad();

    void onRenderProcessGone();

    interface Listener {
        void onVastElementRendered();

        void onRenderProcessGone();
    }
}
