package app.ads2;

import com.google.android.gms.internal.ads.zzdtv;

/* Holds a shared zzdtv instance. */
public final class ZdtvHolder {
    /**
     * Created once during class initialization and shared by every caller of instance.
     */
    public static final zzdtv instance = new zzdtv();
}
