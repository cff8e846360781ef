// Stand-in for OneSignal's preferences (obfuscated q3_2): the stand-in stores none, so the default is read.
package com.onesignal;

public final class q3_2 {
    public static final String a = "OneSignal";

    public static String f(String prefsName, String key, String defaultValue) {
        return defaultValue;
    }
}
