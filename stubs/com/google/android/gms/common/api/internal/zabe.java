// Stand-in for the Play services client connection (obfuscated zabe).
package com.google.android.gms.common.api.internal;

public class zabe {
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
