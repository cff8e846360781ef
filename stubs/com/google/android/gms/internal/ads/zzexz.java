// Stand-in for Google Mobile Ads' internal zzexz (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzexz {
    public zzdlu f;
    public Object e;
}
