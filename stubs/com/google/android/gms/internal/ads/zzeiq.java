// Stand-in for Google Mobile Ads' internal zzeiq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzeiq {
    void zza();
}
