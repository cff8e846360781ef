// Stand-in for Google Mobile Ads' internal zzt (global ad state) (not served): only the members this app calls.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzo() {
        return INSTANCE;
    }

    public boolean zzx(Context context) {
        return false;
    }
}
