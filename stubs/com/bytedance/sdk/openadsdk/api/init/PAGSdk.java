// Stand-in for Pangle's PAGSdk: initialisation reports success at once, offline.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        callback.success();
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
