/*
 * Adapts a zzbhp callback so that the delegate receives the stored zzbku sink in place of the
 * original holder, with the data map passed through unchanged.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbku;
import com.google.android.gms.internal.ads.zzcei;

import java.util.Map;

public final class ForwardingListener implements zzbhp {

    public final zzbku sink;

    public final zzbhp delegate;

    @Override
    public final void zza(Object holder, Map data) {
     zzcei cei = (zzcei) holder;

     this.delegate.zza(this.sink, data);
    }

    public ForwardingListener(zzbku sink, zzbhp delegate) {
     this.sink = sink;

     this.delegate = delegate;

    }
}
