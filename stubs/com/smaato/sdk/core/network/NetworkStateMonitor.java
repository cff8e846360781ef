// Stand-in for Smaato's network state monitor.
package com.smaato.sdk.core.network;

public final class NetworkStateMonitor {
    /**
     * The stand-in has no listeners to tell of a changed connection.
     */
    public static void c(NetworkStateMonitor monitor) {
    }
}
