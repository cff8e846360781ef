// Stand-in for AppLovin MAX's MaxAdView: loadAd shows a plain placeholder ad and reports it loaded, then displayed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    /**
     * Both callbacks run before this returns, unlike MAX, which loads over the network and reports
     * later.
     */
    public void loadAd() {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        MaxAd maxAd = new MaxAd();
        listener.onAdLoaded(maxAd);
        listener.onAdDisplayed(maxAd);
    }
}
