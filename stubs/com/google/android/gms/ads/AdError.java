// Stand-in for Google Mobile Ads' AdError.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdError {
    public int code;
    public String message;

    /** The error as the ad service's own error: its code and message. */
    public zze zza() {
        return new zze(code, message);
    }
}
