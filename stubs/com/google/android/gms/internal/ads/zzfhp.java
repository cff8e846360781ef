// Stand-in for Google Mobile Ads' internal zzfhp (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfhp {
    void zze(int code, long elapsed, String reason);

    void zzd(int code, long elapsed);
}
