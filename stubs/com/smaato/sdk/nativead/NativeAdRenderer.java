// Stand-in for Smaato's NativeAdRenderer.
package com.smaato.sdk.nativead;

public class NativeAdRenderer {
    public NativeAdAssets getAssets() {
        return new NativeAdAssets();
    }
}
