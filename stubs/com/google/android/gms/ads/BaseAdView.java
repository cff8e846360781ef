// Stand-in for Google Mobile Ads' BaseAdView: loadAd shows a plain placeholder ad of the set size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        addView(ad, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
    }
}
