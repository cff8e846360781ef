// Stand-in for Google Mobile Ads' internal zzfbd (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfbd {
    zzfut zza(zzfbe request);

    void zzb(zzfas out);
}
