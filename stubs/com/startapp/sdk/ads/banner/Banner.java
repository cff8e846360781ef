// Stand-in for StartApp's Banner: it loads itself at once and shows a plain placeholder ad.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        this(activity, 50);
    }

    Banner(Activity activity, int heightDp) {
        super(activity);
        View ad = new View(activity);
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(heightDp * getResources().getDisplayMetrics().density)));
    }
}
