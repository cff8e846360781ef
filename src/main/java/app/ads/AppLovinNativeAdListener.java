package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Keeps the loaded AppLovin native ad in AdManager, so HomeFragment.onDestroy can destroy it, and
 * puts its view in the container.
 */
public final class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final FrameLayout adContainer;

    public AppLovinNativeAdListener(FrameLayout adContainer) {
        super();
        this.adContainer = adContainer;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        AdManager.applovinAd = ad;
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
        adContainer.setVisibility(View.VISIBLE);
    }
}
