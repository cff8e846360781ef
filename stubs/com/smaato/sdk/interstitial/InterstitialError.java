// Stand-in for Smaato's InterstitialError.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
}
