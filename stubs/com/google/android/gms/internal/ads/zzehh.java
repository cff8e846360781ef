// Stand-in for Google Mobile Ads' internal zzehh (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzehh {
    public zzcok j;
}
