/*
 * Adapts the MAX banner-view listener to a single FrameLayout. Of its eight callbacks, only the
 * two load outcomes change anything, and the other six are empty.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Shows the container once the ad loads and hides it only when loading fails; a display failure
 * leaves it visible.
 */
public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /**
     * The caller decides the container's starting visibility; this listener changes it only after
     * a load result.
     */
    public final FrameLayout frameLayout;

    public AppLovinBannerListener(FrameLayout frameLayout) {
        super();
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The container is made VISIBLE again after each successful load, including a load that
        // follows an earlier failure.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // GONE rather than INVISIBLE, so the empty slot takes no layout space.
        frameLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
}
