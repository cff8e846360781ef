// Stand-in for Smaato SDK's Logger (not served): writes to Android's log under the domain's name.
package com.smaato.sdk.core.log;

import android.util.Log;

public class Logger {

    public void error(LogDomain domain, String message, Object... args) {
        Log.e(domain.name(), String.format(message, args));
    }
}
