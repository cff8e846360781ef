// Stand-in for Google Mobile Ads' internal zzdcv (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzdcv {
    void zzj();
}
