package app.ads;

import android.content.Context;

/**
 * The device facts an ad request carries; the context reads the WebView user agent.
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
