// Stand-in for Google Mobile Ads' internal zzl (an ad-click callback) (not served): only the members this app calls.
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbj();

    void zzbk();
}
