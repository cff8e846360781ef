// Stand-in for Google Mobile Ads' internal zzdcz (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Set;

public abstract class zzdcz {
    public zzdcz(zzego source, Object extra) {
    }

    public abstract Set zzf(zzctm request);

    public abstract Set zzg(zzctm request);
}
