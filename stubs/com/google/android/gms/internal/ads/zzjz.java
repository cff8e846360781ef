// Stand-in for Google Mobile Ads' internal zzjz (a posted media event) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.util.Pair;
import app.ads2.MediaEventForwarder;

public final class zzjz implements Runnable {
    public final MediaEventForwarder forwarder;
    public final Pair<Object, zzss> id;
    public final zzsj event;
    public final zzso data;

    public zzjz(MediaEventForwarder forwarder, Pair<Object, zzss> id, zzsj event, zzso data) {
        this.forwarder = forwarder;
        this.id = id;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        forwarder.host.listener.zzag((Integer) id.first, id.second, event, data);
    }
}
