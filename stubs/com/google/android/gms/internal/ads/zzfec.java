// Stand-in for Google Mobile Ads' internal zzfec (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfec {
    void zzh();
}
