// Stand-in for Google Mobile Ads' internal zzfiw (a Play services client) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;
import java.util.ArrayList;
import java.util.List;

public class zzfiw {
    // Play services never connect here; a caller that is told it is connected sends into sent.
    public boolean connected;
    public final List<zzfiu> sent = new ArrayList<>();

    public zzfiw(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failed, int minVersion) {
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
        connected = false;
    }

    public zzfiw zzp() {
        return this;
    }

    public void zzg(zzfiu request) {
        sent.add(request);
    }
}
