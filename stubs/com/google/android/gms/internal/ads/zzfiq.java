// Stand-in for Google Mobile Ads' internal zzfiq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfiq {
    byte[] zzax();
}
