// Stand-in for Google Mobile Ads' internal util.zze (the ads log) (not served): only the members this app calls.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zzb(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
