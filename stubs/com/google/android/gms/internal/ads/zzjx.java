// Stand-in for Google Mobile Ads' internal zzjx (a posted media event) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.util.Pair;
import app.ads2.MediaEventForwarder;
import java.io.IOException;

public final class zzjx implements Runnable {
    public final MediaEventForwarder forwarder;
    public final Pair<Object, zzss> id;
    public final zzsj event;
    public final zzso data;
    public final IOException error;
    public final boolean wasCanceled;

    public zzjx(MediaEventForwarder forwarder, Pair<Object, zzss> id, zzsj event, zzso data, IOException error, boolean wasCanceled) {
        this.forwarder = forwarder;
        this.id = id;
        this.event = event;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        forwarder.host.listener.zzai((Integer) id.first, id.second, event, data, error, wasCanceled);
    }
}
