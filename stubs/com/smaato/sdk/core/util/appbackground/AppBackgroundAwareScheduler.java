// Stand-in for Smaato SDK's background-aware scheduler (not served).
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {

    public static void a(AppBackgroundAwareScheduler scheduler) {
    }
}
