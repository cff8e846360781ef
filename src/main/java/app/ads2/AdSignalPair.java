package app.ads2;

import com.google.android.gms.internal.ads.zzevs;
import com.google.android.gms.internal.ads.zzevu;
import com.google.android.gms.internal.ads.zzfbe;

/** The signal request that CallbackAdapter hands to its signal factory: its data and its type. */
public final class AdSignalPair implements zzfbe {
    public final zzevu data;
    public final zzevs type;

    public AdSignalPair(zzevu data, zzevs type) {
        this.data = data;
        this.type = type;
    }
}
