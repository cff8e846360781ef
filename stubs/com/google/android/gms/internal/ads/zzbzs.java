// Stand-in for Google Mobile Ads' internal zzbzs (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface zzbzs {
    void zzd(AdvertisingIdClient.Info info);

    void zze(Exception error);
}
