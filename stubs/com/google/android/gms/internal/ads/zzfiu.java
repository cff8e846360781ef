// Stand-in for Google Mobile Ads' internal zzfiu (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfiu {
    public final byte[] zza;

    public zzfiu(byte[] zza) {
        this.zza = zza;
    }
}
