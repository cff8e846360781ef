// Stand-in for Google Mobile Ads' internal zzeuu (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzeuu extends zzevt {
    zzfut zzb(zzevu data, zzevs type, Object extra);

    Object zza();
}
