// Stand-in for Firebase Remote Config's fetch handler (R8-renamed).
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final class a_2 {
    }
}
