// Stand-in for StartApp's StartAppAd (interstitial): loads at once; showAd reports displayed, then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        loaded = true;
        listener.onReceiveAd(this);
    }

    /**
     * Hides at once; StartApp reports adHidden only once the user closes the ad.
     */
    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return false;
        }
        loaded = false;
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }
}
