// Stand-in for Google Mobile Ads' internal zzcof (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzcof {
    public final zzcoe zza;
    public final zzeui zzb;

    public zzcof(zzcoe zza, zzeui zzb, zzeui.Listeners listeners) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
