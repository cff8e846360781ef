// Stand-in for Google Mobile Ads' internal client.zze (an ad error: code and message) (not served): only the members this app calls.
package com.google.android.gms.ads.internal.client;

public class zze {
    public final int zza;
    public final String zzb;

    public zze(int zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
