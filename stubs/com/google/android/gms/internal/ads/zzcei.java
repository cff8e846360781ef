// Stand-in for Google Mobile Ads' internal zzcei (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcei {
    Context getContext();

    Version zzn();

    final class Version {
        public String zza;
    }
}
