// Stand-in for Smaato's NativeAdAssets: a placeholder ad's title.
package com.smaato.sdk.nativead;

public class NativeAdAssets {
    public String title() {
        return "Ad";
    }
}
