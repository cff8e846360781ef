// Stand-in for Google Mobile Ads' internal client.zzba (the flag store) (not served): only the members this app calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbaj;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object zzb(zzbaj flag) {
        return flag.zza;
    }
}
