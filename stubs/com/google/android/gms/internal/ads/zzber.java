// Stand-in for Google Mobile Ads' internal zzber (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzber {
}
