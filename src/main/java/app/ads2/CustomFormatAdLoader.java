/*
 * Receives a loaded custom-format ad from the superclass callback, wraps the raw zzber in a zzbqq,
 * and passes the wrapper to the listener stored on the holder. The holder caches the wrapper in
 * its c field under its own lock, so repeated callbacks give the listener the same zzbqq.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.zzber;
import com.google.android.gms.internal.ads.zzbfd;
import com.google.android.gms.internal.ads.zzbqp;
import com.google.android.gms.internal.ads.zzbqq;

public final class CustomFormatAdLoader extends zzbfd {

    public final zzbqp holder;

    public CustomFormatAdLoader(zzbqp holder) {
        super();

        this.holder = holder;
    }

    @Override
    public final void zze(zzber data) {
        zzbqp source = this.holder;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener = source.a;
        zzbqq ad;
        synchronized (source) {
            ad = source.c;
            // Once c is set, later data is ignored; only the first zzber ever gets wrapped.
            if (ad == null) {
                ad = new zzbqq(data);
                source.c = ad;
            }
        }

        listener.onCustomFormatAdLoaded(ad);
    }
}
