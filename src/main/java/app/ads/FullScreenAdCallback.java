package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob interstitial events: once the ad is dismissed or fails to show, the app resumes through
 * AdManager.callback and the next interstitial is requested. The shown ad is dropped first, since
 * an AdMob interstitial shows only once.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;

    public FullScreenAdCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitial = null;
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.admobInterstitial = null;
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }
}
