// Stand-in for Google Mobile Ads' internal zzfvw (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface zzfvw {
    byte[] zza(byte[] plaintext, byte[] info) throws GeneralSecurityException;
}
