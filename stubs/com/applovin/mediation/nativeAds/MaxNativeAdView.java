// Stand-in for AppLovin MAX's MaxNativeAdView: inflates the binder's layout and titles it as a placeholder ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        ((TextView) findViewById(binder.titleTextViewId)).setText("Ad");
    }
}
