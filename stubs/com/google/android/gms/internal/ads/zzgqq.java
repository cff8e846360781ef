// Stand-in for Google Mobile Ads' internal zzgqq (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzgqq {
    boolean zza(int code);
}
