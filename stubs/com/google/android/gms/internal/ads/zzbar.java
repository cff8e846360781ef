// Stand-in for Google Mobile Ads' internal zzbar (the feature flags) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzbar {
    public static final zzbaj zzdb = new zzbaj(false);
    public static final zzbaj zzfL = new zzbaj(false);
}
