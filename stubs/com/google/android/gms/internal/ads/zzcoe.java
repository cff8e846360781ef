// Stand-in for Google Mobile Ads' internal zzcoe (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzcoe {
    void zzb();

    void zzc(zzeui owner);

    void zzj();
}
