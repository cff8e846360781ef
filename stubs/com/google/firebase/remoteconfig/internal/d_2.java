// Stand-in for Firebase Remote Config's HTTP client (R8-renamed).
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static int[] p = new int[0];
}
