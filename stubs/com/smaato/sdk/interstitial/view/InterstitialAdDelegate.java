// Stand-in for Smaato SDK's interstitial delegate (not served).
package com.smaato.sdk.interstitial.view;

public class InterstitialAdDelegate {

    public static void f(InterstitialAdDelegate delegate) {
    }
}
