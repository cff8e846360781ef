// Stand-in for Google Mobile Ads' internal zzgcc (HPKE constants) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class zzgcc {
    public static final byte[] a = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] b = "HPKE".getBytes(StandardCharsets.UTF_8);
    public static final byte[] c = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
    // Base mode, the X25519 KEM id, the HKDF-SHA256 id and an empty salt.
    public static final byte[] zza = {0};
    public static final byte[] zzb = {0, 0x20};
    public static final byte[] zzf = {0, 1};
    public static final byte[] zzl = new byte[0];

    /** HPKE's labeled info: the length in two bytes, "HPKE-v1", the suite id, the label, the info. */
    public static byte[] b(String label, byte[] info, byte[] suiteId, int length) {
        byte[] size = {(byte) (length >> 8), (byte) length};
        return zzgmv.zzb(size, c, suiteId, label.getBytes(StandardCharsets.UTF_8), info);
    }
}
