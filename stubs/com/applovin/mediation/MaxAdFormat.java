// Stand-in for AppLovin MAX's MaxAdFormat (heights in dp).
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);
    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    /**
     * Always 50 dp here; MAX adapts it to the screen.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(height);
    }
}
