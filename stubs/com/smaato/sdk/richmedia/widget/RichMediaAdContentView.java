// Stand-in for Smaato SDK's rich media content view (not served).
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {

    public static void f(RichMediaAdContentView view) {
    }
}
