// Stand-in for the UMP consent holder (obfuscated zzaj).
package com.google.android.gms.internal.consent_sdk;

public class zzaj {
    public Object b;
}
