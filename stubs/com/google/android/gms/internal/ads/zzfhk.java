// Stand-in for Google Mobile Ads' internal zzfhk (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.security.GeneralSecurityException;

public interface zzfhk {
    boolean zza(File file) throws GeneralSecurityException;
}
