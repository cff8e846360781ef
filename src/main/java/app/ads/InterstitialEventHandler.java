package app.ads;

import android.app.Activity;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

/**
 * A loaded interstitial shows at once. Close, show error and load failure all resume the app
 * through AdManager.callback. Unlike AdCallbackHandler, none of them preloads another
 * interstitial.
 */
public final class InterstitialEventHandler implements EventListener {
    public final Activity activity;

    public InterstitialEventHandler(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdClosed(InterstitialAd interstitialAd) {
        AdManager.callback.onAdFinished();
    }

    @Override
    public final void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError) {
        AdManager.callback.onAdFinished();
    }

    @Override
    public final void onAdFailedToLoad(InterstitialRequestError interstitialRequestError) {
        AdManager.callback.onAdFinished(); // Não exibiu anúncio, mas continue
    }

    @Override
    public final void onAdClicked(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onAdImpression(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.showAd(activity);
    }

    @Override
    public final void onAdOpened(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onAdTTLExpired(InterstitialAd interstitialAd) {
    }
}
