// Stand-in for Smaato's InterstitialRequestError.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
}
