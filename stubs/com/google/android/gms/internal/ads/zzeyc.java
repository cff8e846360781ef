// Stand-in for Google Mobile Ads' internal zzeyc (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzeyc {
    public Object zzc;
}
