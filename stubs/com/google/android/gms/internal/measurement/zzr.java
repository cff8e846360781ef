// Stand-in for the measurement event logger interface (obfuscated zzr).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzr {
    void zza(String name, Bundle params);

    boolean zza();
}
