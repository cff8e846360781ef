// Stand-in for Google Mobile Ads' internal zzdmq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzdmq {
    public Events g;

    public interface Events {
        void zzb();

        void zzc();
    }
}
