// Stand-in for Google Mobile Ads' internal zzdwq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzdwq {
    public zzdvf.Sink a;
}
