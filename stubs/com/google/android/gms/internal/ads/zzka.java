// Stand-in for Google Mobile Ads' internal zzka (a posted media event) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.util.Pair;
import app.ads2.MediaEventForwarder;

public final class zzka implements Runnable {
    public final MediaEventForwarder forwarder;
    public final Pair<Object, zzss> id;
    public final zzso data;

    public zzka(MediaEventForwarder forwarder, Pair<Object, zzss> id, zzso data) {
        this.forwarder = forwarder;
        this.id = id;
        this.data = data;
    }

    @Override
    public void run() {
        forwarder.host.listener.zzaf((Integer) id.first, id.second, data);
    }
}
