package app.ads2;

import android.os.Handler;

import com.google.android.gms.internal.ads.zztc;

/** Owner of the event forwarders: posts their events on its handler and delivers them to its listener. */
public final class ForwardingHost {
    public final Poster handler;
    public final zztc listener;

    public ForwardingHost(Handler handler, zztc listener) {
        this.handler = handler::post;
        this.listener = listener;
    }

    public interface Poster {
        void zzh(Runnable event);
    }
}
