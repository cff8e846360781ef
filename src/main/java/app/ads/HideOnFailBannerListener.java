/*
 * Listens to a Smaato BannerView and collapses the ad container when a banner fails to load. The
 * other four events are empty.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class HideOnFailBannerListener implements BannerView.EventListener {
    /**
     * The container that gets collapsed; it is never made visible from here.
     */
    public final FrameLayout layout;

    public HideOnFailBannerListener(FrameLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError error) {
        // GONE removes the slot from layout. Nothing here makes it visible again, even after a
        // later successful load.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
    }
}
