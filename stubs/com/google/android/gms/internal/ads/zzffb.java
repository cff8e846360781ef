// Stand-in for Google Mobile Ads' internal zzffb (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzffb {
    Object zzd(zzeyo ad, zzeyc data, boolean flag, String first, String html, Object extra);
}
