// Stand-in for Smaato SDK's interstitial activity (not served).
package com.smaato.sdk.interstitial.view;

import android.view.View;

public class InterstitialAdActivity {
    public View closeButton;

    public void onCloseClicked() {
    }
}
