// Stand-in for Google Mobile Ads' internal zzbaj (a feature flag with its value) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzbaj {
    public Object zza;

    public zzbaj(Object zza) {
        this.zza = zza;
    }
}
