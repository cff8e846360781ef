// Stand-in for the IronSource SDK's entry class (not served).
package com.ironsource.mediationsdk;

public class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }
}
