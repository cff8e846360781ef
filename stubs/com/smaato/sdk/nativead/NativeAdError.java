// Stand-in for Smaato's NativeAdError.
package com.smaato.sdk.nativead;

public enum NativeAdError {
}
