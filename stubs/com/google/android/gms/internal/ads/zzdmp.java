// Stand-in for Google Mobile Ads' internal zzdmp (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzdmp {
    public Events c;
    public zzctm.Action m;

    public interface Events {
        void zza();

        void zzc();
    }
}
