// Stand-in for Google Mobile Ads' internal zzbfd (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public abstract class zzbfd {
    public abstract void zze(zzber data);
}
