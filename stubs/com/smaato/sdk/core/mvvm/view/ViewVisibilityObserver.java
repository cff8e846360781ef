// Stand-in for Smaato SDK's view visibility observer (not served).
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {

    public static void c(ViewVisibilityObserver observer) {
    }
}
