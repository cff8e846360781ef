// Stand-in for Google Mobile Ads' internal zzbqp (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class zzbqp {
    public NativeCustomFormatAd.OnCustomFormatAdLoadedListener a;
    public zzbqq c;
}
