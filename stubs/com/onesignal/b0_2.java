// Stand-in for OneSignal's LocationController: no location prompt handlers are registered here, so h has none to answer.
package com.onesignal;

public final class b0_2 {
    public static void h(boolean fromSettings, d3_2.v_2 result) {
    }
}
