// Stand-in for the Play services connection check (obfuscated zaj).
package com.google.android.gms.common.internal;

public interface zaj {
    boolean isConnected();
}
