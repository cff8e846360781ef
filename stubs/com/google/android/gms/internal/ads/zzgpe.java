// Stand-in for Google Mobile Ads' internal zzgpe (immutable bytes) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class zzgpe {
    public static final zzgpe zzb = new zzgpe(new byte[0]);
    public final byte[] bytes;

    public zzgpe(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzgpe zzw(byte[] data, int offset, int length) {
        return new zzgpe(Arrays.copyOfRange(data, offset, offset + length));
    }

    public byte[] zzE() {
        return bytes.clone();
    }
}
