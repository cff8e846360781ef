// Stand-in for Google Mobile Ads' internal zzgmv (byte concatenation and xor) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class zzgmv {
    public static byte[] zzb(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    public static byte[] zzc(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("Byte arrays must be the same length");
        }
        byte[] out = new byte[x.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (x[i] ^ y[i]);
        }
        return out;
    }
}
