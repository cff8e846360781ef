// Stand-in for Audience Network's AdView: loadAd shows a plain placeholder ad; destroy removes it.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /**
     * Adds the placeholder at once, offline, and tells no listener; the real one loads remotely.
     */
    public void loadAd() {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.height * getResources().getDisplayMetrics().density)));
    }

    public void destroy() {
        removeAllViews();
    }
}
