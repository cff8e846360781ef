// Stand-in for Google Mobile Ads' internal zzcok (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzcok {
    void zzj();

    void zzb();
}
