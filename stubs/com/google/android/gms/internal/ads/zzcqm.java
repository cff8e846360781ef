// Stand-in for Google Mobile Ads' internal zzcqm (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzcqm {
    Object zzl();

    void zzj();
}
