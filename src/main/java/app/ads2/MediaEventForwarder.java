/*
 * Receives zztc and zzpu media-event callbacks, maps each incoming zzss id to one bound to this
 * forwarder's periodInfo, and posts an event object on host.handler via zzh. Each event object is
 * built with this forwarder, the resolved index-and-id pair, and the callback's arguments.
 * Callbacks whose id matches none of periodInfo's ids are dropped without posting. The windowIndex
 * argument of every callback is ignored, and periodInfo.index is sent in its place.
 */
package app.ads2;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzjx;
import com.google.android.gms.internal.ads.zzjy;
import com.google.android.gms.internal.ads.zzjz;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzpu;
import com.google.android.gms.internal.ads.zzsj;
import com.google.android.gms.internal.ads.zzso;
import com.google.android.gms.internal.ads.zzss;
import com.google.android.gms.internal.ads.zztc;

import java.io.IOException;

/**
 * Helper component that provides appropriate window index and {@link zzss} to the event
 * listener.
 */
public final class MediaEventForwarder implements zztc, zzpu {
    public final ForwardingHost host;
    public final PeriodInfo periodInfo;

    public MediaEventForwarder(ForwardingHost host, PeriodInfo periodInfo) {
        this.host = host;
        this.periodInfo = periodInfo;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    public final Pair<Object, zzss> resolveMediaPeriodId(zzss id) {
        zzss mediaPeriodId = null;
        if (id != null) {
            PeriodInfo periodInfo = this.periodInfo;
            for (int i = 0; i < periodInfo.mediaPeriodIds.size(); i++) {
                zzss periodId = (zzss) periodInfo.mediaPeriodIds.get(i);
                if (periodId.zzd == id.zzd) {
                    // Only the first matching entry matters, because the rebuilt id depends solely
                    // on the incoming id and periodInfo.uid.
                    mediaPeriodId = id.zzc(Pair.create(periodInfo.uid, id.zza));
                    break;
                }
            }
            if (mediaPeriodId == null) {
                return null;
            }
        }
        // The first element is always periodInfo.index, whatever window index the caller passed.
        return Pair.create(periodInfo.index, mediaPeriodId);
    }

    @Override
    public void zzaf(int windowIndex, zzss id, zzso data) {
        Pair<Object, zzss> indexAndId = resolveMediaPeriodId(id);
        if (indexAndId != null) {
            // This callback carries no zzsj event, so the posted zzka gets only the resolved pair
            // and the data.
            host.handler.zzh(new zzka(this, indexAndId, data));
        }
    }

    @Override
    public void zzag(int windowIndex, zzss id, zzsj event, zzso data) {
        Pair<Object, zzss> indexAndId = resolveMediaPeriodId(id);
        if (indexAndId != null) {
            host.handler.zzh(new zzjz(this, indexAndId, event, data));
        }
    }

    @Override
    public void zzah(int windowIndex, zzss id, zzsj event, zzso data) {
        Pair<Object, zzss> indexAndId = resolveMediaPeriodId(id);
        if (indexAndId != null) {
            host.handler.zzh(new zzjy(this, indexAndId, event, data));
        }
    }

    @Override
    public void zzai(int windowIndex, zzss id, zzsj event, zzso data,
                     final IOException error, final boolean wasCanceled) {
        Pair<Object, zzss> indexAndId = resolveMediaPeriodId(id);
        if (indexAndId != null) {
            host.handler.zzh(
                    new zzjx(this, indexAndId, event, data, error, wasCanceled));
        }
    }

    @Override
    public void zzaj(int windowIndex, zzss id, zzsj event, zzso data) {
        Pair<Object, zzss> indexAndId = resolveMediaPeriodId(id);
        if (indexAndId != null) {
            host.handler.zzh(
                    new zzkb(this, indexAndId, event, data));
        }
    }
}
