// Stand-in for Google Mobile Ads' internal zzfas (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfas {
    public Object zza;
}
