// Stand-in for Smaato's VAST XML attribute parser: it keeps the attribute text, trimmed.
package com.smaato.sdk.video.vast.parser;

public final class TrackingParser {
    public static String b(String text) {
        return text.trim();
    }
}
