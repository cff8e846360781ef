// Stand-in for Pangle's PAGInterstitialAd: loads at once; show reports showed, then dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        listener.onAdLoaded(new PAGInterstitialAd());
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing; Pangle reports dismissal when the user closes it.
     */
    public void show(Activity activity) {
        listener.onAdShowed();
        listener.onAdDismissed();
    }
}
