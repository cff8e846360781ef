// Stand-in for Google Mobile Ads' internal zzbdk (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzbdk {
    void zzb_3();
}
