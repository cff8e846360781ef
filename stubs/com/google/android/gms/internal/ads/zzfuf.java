// Stand-in for Google Mobile Ads' internal zzfuf (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfuf {
    void zzb(Object value);

    void zza(Throwable error);
}
