// Stand-in for the UMP provider interface (obfuscated zzcl).
package com.google.android.gms.internal.consent_sdk;

public interface zzcl {
    Object zzb();
}
