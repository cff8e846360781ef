/*
 * Resumes the app after an Audience Network interstitial ends, whether by dismissal or by error,
 * and then asks AdManager to load the next one. Both paths call AdManager.callback first, so that
 * callback must be set before the ad is shown. All other events are ignored.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Audience Network interstitial events: a dismissed ad or an error resumes the app through
 * AdManager.callback and preloads the next interstitial.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Activity activity;

    public FacebookInterstitialListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // An error resumes the app too, so a failed ad does not leave the user waiting on the
        // blocked action.
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
