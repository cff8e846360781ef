// Stand-in for Smaato's VAST XML attribute parser: it keeps the attribute text, trimmed.
package com.smaato.sdk.video.vast.parser;

public final class StaticResourceParser {
    public static String a(String text) {
        return text.trim();
    }
}
