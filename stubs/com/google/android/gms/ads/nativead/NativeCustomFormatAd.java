// Stand-in for Google Mobile Ads' NativeCustomFormatAd (not served): only the members this app calls.
package com.google.android.gms.ads.nativead;

public interface NativeCustomFormatAd {
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
