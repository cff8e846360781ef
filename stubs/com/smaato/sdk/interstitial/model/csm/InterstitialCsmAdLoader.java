// Stand-in for Smaato SDK's interstitial CSM ad loader (not served).
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
}
