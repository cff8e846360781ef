// Stand-in for a measurement logger of one level (obfuscated zzes): it writes to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzes {
    public final String tag;
    public final int priority;

    public zzes(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, tag, message);
    }

    public void zzb(String message, Object arg) {
        zza(message + ": " + arg);
    }

    public void zzc(String message, Object arg1, Object arg2) {
        zza(message + ": " + arg1 + ", " + arg2);
    }

    public void zzd(String message, Object arg1, Object arg2, Object arg3) {
        zza(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
