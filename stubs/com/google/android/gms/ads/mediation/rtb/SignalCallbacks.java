// Stand-in for Google Mobile Ads' SignalCallbacks (not served): only the members this app calls.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(String error);

    void onFailure(AdError error);
}
