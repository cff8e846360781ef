// Stand-in for Google Mobile Ads' internal zzcmv (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzcmv {
    public zzezg j;
    public zzffb i;
    public zzeyo g;
    public zzeyc h;
    public Context c;
}
