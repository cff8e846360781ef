// Stand-in for Google Mobile Ads' internal zzgqy (a protobuf parse error) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgqy extends IOException {
    public zzgqy(String message) {
        super(message);
    }

    public static zzgqy e() {
        return new zzgqy("Protocol message had a negative size.");
    }

    public static zzgqy f() {
        return new zzgqy("Protocol message ended without its end-group tag or past its limit.");
    }

    public static zzgqy g() {
        return new zzgqy("Protocol message was truncated.");
    }
}
