// Stand-in for Google Mobile Ads' internal zzbzz (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class zzbzz {
    public final AtomicInteger b = new AtomicInteger();
}
