// Stand-in for Google Mobile Ads' internal zzezg (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzezg {
    void zzc(Object urls, int show);
}
