// Stand-in for Google Mobile Ads' internal zzalj (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzalj {
    void zza(int play, int response, int load, int impression);
}
