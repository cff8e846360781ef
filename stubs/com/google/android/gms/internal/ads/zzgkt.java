// Stand-in for Google Mobile Ads' internal zzgkt (an HPKE public key) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzgkt {
    public final zzgpe zza;

    public zzgkt(zzgpe publicKey) {
        this.zza = publicKey;
    }

    public zzgpe zzh() {
        return zza;
    }
}
