// Stand-in for Google Mobile Ads' internal zzezr (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzezr {
    public static void zzb(int code, Throwable error, String where) {
        Log.w("Ads", where + " (" + code + ")", error);
    }
}
