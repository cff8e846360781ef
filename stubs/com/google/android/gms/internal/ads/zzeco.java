// Stand-in for Google Mobile Ads' internal zzeco (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzeco {
    public Source a;
    public Sink d;

    public interface Source {
        Mapper zzd();
    }

    public interface Mapper {
        zze zza(Throwable error);
    }

    public interface Sink {
        void zza(zze error);
    }
}
