// Stand-in for Google Mobile Ads' internal zzdlu (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzdlu {
    Result zzd();

    void zzj();

    final class Result {
        public Object zza;
    }
}
