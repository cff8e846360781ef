// Stand-in for Google Mobile Ads' internal zzeyo (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzeyo {
    public final Response zzb = new Response();

    public static final class Response {
        public final Ad zzb = new Ad();
    }

    public static final class Ad {
        public int zze;
        public String zzf;
    }
}
