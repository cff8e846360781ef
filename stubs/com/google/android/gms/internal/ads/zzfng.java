// Stand-in for Google Mobile Ads' internal zzfng (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public abstract class zzfng {
}
