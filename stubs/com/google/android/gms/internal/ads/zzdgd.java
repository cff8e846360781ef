// Stand-in for Google Mobile Ads' internal zzdgd (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzdgd {
    void zzE(String name);
}
