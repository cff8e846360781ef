// Stand-in for Smaato's BannerAdSize (height in dp).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50(50),
    MEDIUM_RECTANGLE_300x250(250);

    public final int height;

    BannerAdSize(int height) {
        this.height = height;
    }
}
