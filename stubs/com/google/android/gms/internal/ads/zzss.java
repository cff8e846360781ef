// Stand-in for Google Mobile Ads' internal zzss (a media period id) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzss {
    public final Object zza;
    public final long zzd;

    public zzss(Object zza, long zzd) {
        this.zza = zza;
        this.zzd = zzd;
    }

    public zzss zzc(Object periodUid) {
        return new zzss(periodUid, zzd);
    }
}
