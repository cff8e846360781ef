// Stand-in for Google Mobile Ads' internal util.zzaz (errors from exceptions) (not served): only the members this app calls.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.ads.internal.client.zze;

public final class zzaz {
    // Code 0 is the internal error.
    public static zze zzb(Throwable error) {
        return new zze(0, String.valueOf(error.getMessage()));
    }
}
