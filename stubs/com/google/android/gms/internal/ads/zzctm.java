// Stand-in for Google Mobile Ads' internal zzctm (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzctm {
    public Action c;

    public interface Action {
        void zza();
    }
}
