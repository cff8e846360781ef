// Stand-in for OneSignal's OneSignal class and its PromptActionResult (v_2).
package com.onesignal;

public final class d3_2 {
    public enum v_2 {
        PERMISSION_DENIED
    }
}
