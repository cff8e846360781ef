// Stand-in for Google Mobile Ads' internal zzdvf (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzdvf {
    public Sink c;

    public interface Sink {
        void zzb(zzeyo ad);
    }
}
