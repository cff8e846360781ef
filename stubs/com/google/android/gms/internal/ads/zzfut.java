// Stand-in for Google Mobile Ads' internal zzfut (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfut {
}
