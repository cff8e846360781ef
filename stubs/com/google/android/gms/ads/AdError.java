// Stand-in for Google Mobile Ads' AdError (not served): only the members this app calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public zze zza() {
        return new zze(code, message);
    }
}
