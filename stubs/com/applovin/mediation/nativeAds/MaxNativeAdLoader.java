// Stand-in for AppLovin MAX's MaxNativeAdLoader: loadAd hands the view back, loaded, at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        listener.onNativeAdLoaded(nativeAdView, new MaxAd());
    }

    public void destroy(MaxAd ad) {
    }
}
