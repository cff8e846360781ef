// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

import android.util.Log;

public final class FlowPlugins {

    /** An error that no subscriber can take any more is logged. */
    public static void onError(Throwable t) {
        Log.w("Flow", "Undeliverable error", t);
    }
}
