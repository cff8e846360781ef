// Stand-in for Google Mobile Ads' internal zzext (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzext {
    public zzdlu j;
    public Object f;
}
