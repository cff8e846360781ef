// Stand-in for Smaato SDK's interstitial activity callback (not served).
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity$a {
    public InterstitialAdActivity this$0;
}
