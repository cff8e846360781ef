// Stand-in for Google Mobile Ads' internal zzbza (the ads log) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbza {
    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
