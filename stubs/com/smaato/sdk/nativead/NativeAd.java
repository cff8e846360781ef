// Stand-in for Smaato's NativeAd: loadAd hands a placeholder ad and its renderer to the listener at once.
package com.smaato.sdk.nativead;

public class NativeAd {
    public static void loadAd(NativeAdRequest request, Listener listener) {
        listener.onAdLoaded(new NativeAd(), new NativeAdRenderer());
    }

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);
    }
}
