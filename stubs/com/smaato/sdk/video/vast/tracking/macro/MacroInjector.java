// Stand-in for Smaato's VAST macro injector.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public final class MacroInjector {
    /**
     * Replaces the macro named by the entry's key with the entry's value.
     */
    public static String a(MacroInjector injector, Map.Entry entry, String url) {
        return url.replace(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
}
