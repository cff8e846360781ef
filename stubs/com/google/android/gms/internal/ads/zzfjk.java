// Stand-in for Google Mobile Ads' internal zzfjk (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface zzfjk {
    boolean zza(File file);

    File zza_3();
}
