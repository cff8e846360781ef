// Stand-in for the measurement host and its log (obfuscated zzge): levels are written to the Android log under its tag.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzge {
    public final String tag;

    public zzge(String tag) {
        this.tag = tag;
    }

    public boolean zzL() {
        return true;
    }

    public zzge zzaA() {
        return this;
    }

    public String zzr() {
        return tag;
    }

    public zzes zzc() {
        return new zzes(tag, Log.ERROR);
    }

    public zzes zzd() {
        return new zzes(tag, Log.ERROR);
    }

    public zzes zze() {
        return new zzes(tag, Log.ERROR);
    }

    public zzes zzh() {
        return new zzes(tag, Log.ERROR);
    }

    public zzes zzi() {
        return new zzes(tag, Log.WARN);
    }

    public zzes zzj() {
        return new zzes(tag, Log.WARN);
    }

    public zzes zzk() {
        return new zzes(tag, Log.WARN);
    }

    public zzes zzl() {
        return new zzes(tag, Log.WARN);
    }

    public zzes zzm() {
        return new zzes(tag, Log.WARN);
    }
}
