// Stand-in for Google Mobile Ads' internal zzdcw (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzdcw {
    Clicks zzb();

    zzctm.Action zzc();

    zzctm.Action zzf();

    interface Clicks {
        void onAdClicked();
    }
}
