// Stand-in for Google Mobile Ads' internal util.zzby (a URL ping; nothing goes to a network) (not served): only the members this app calls.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzby {
    public zzby(Context context, String version, String url) {
    }

    public void zzb() {
    }
}
