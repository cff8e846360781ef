// Stand-in for Smaato's VAST XML attribute parser: it keeps the attribute text, trimmed.
package com.smaato.sdk.video.vast.parser;

public final class RegistryXmlParser {
    public static String b(String text) {
        return text.trim();
    }

    public static String c(String text) {
        return text.trim();
    }
}
