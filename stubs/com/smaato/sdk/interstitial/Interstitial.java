// Stand-in for Smaato's Interstitial: loadAd hands a placeholder interstitial to the listener at once.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdRequestParams;

public final class Interstitial {
    public static void loadAd(String adSpaceId, EventListener listener, AdRequestParams params) {
        listener.onAdLoaded(new InterstitialAd(listener));
    }
}
