// Stand-in for the measurement event sender (obfuscated zzij): events go to the Android log, not to a server.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

public class zzij {
    public void zzF(String origin, String name, Bundle params, String errorName) {
        Log.i("FA", origin + " " + name + " " + errorName + " " + params);
    }

    public void zzD(String origin, String name, Bundle params) {
        Log.i("FA", origin + " " + name + " " + params);
    }
}
