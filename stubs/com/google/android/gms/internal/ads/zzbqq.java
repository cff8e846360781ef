// Stand-in for Google Mobile Ads' internal zzbqq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class zzbqq implements NativeCustomFormatAd {
    public final zzber zza;

    public zzbqq(zzber zza) {
        this.zza = zza;
    }
}
