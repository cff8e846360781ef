// Stand-in for StartApp's Mrec: a 250 dp high Banner.
package com.startapp.sdk.ads.banner;

import android.app.Activity;

public class Mrec extends Banner {
    public Mrec(Activity activity) {
        super(activity, 250);
    }
}
