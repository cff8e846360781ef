// Stand-in for Google Mobile Ads' internal zzeui (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzeui {
    public zzcoe zza;
    public Listeners h;

    public interface Listeners {
        void zzl(zzcof listener);
    }
}
