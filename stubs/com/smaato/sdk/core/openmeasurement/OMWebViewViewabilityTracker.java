// Stand-in for Smaato SDK's Open Measurement web view tracker (not served).
package com.smaato.sdk.core.openmeasurement;

import android.webkit.WebView;

public class OMWebViewViewabilityTracker {

    public static void a(OMWebViewViewabilityTracker tracker) {
    }

    public static void b(WebView webView) {
    }
}
