// Stand-in for the measurement version logger interface (obfuscated zzeo).
package com.google.android.gms.measurement.internal;

import java.util.List;

public interface zzeo {
    void zza(int level, String versionInfo, List componentNamesAndVersions, boolean hasSdkVersion, boolean errorReportingEnabled);
}
