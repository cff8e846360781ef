/*
 * Listens to IronSource banner events and only acts on load failure, which collapses the
 * container; the other five callbacks are empty.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {
    /**
     * The banner's container, which is hidden on failure and never shown from here.
     */
    public final FrameLayout layout;

    public IronSourceBannerListener(FrameLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onBannerAdLoaded() {
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
        // GONE frees the slot's layout space, and no later callback here restores it.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdScreenPresented() {

    }

    @Override
    public final void onBannerAdScreenDismissed() {

    }

    @Override
    public final void onBannerAdLeftApplication() {
    }
}
