// Stand-in for Smaato's SmaatoSdk: nothing to start offline.
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    public static void init(Application application, Config config, String publisherId) {
    }
}
