// Stand-in for the measurement service host (obfuscated zzfv).
package com.google.android.gms.measurement.internal;

public class zzfv {
    public final zzge zzt;

    public zzfv(zzge zzt) {
        this.zzt = zzt;
    }
}
