// Stand-in for Google Mobile Ads' InitializationCompleteCallback (not served): only the members this app calls.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
