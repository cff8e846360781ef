// Stand-in for Google Mobile Ads' internal zzfis (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfis {
    void zza(int reason, long startTime);

    void zzb(int code, long startTime, String reason);
}
