// Stand-in for StartApp's NativeAdDetails: a placeholder ad with a title.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    public String getTitle() {
        return "Ad";
    }
}
