// Stand-in for Google Mobile Ads' internal zzaxs (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzaxs {
    // Codes are taken as they are; 0 stands for an unknown one.
    public static int zza(int code) {
        return code;
    }
}
