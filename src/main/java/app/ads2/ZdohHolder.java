package app.ads2;

import com.google.android.gms.internal.ads.zzdoh;

/* Holds a shared zzdoh instance. */
public final class ZdohHolder {
    /**
     * Created once during class initialization and shared by every caller of instance.
     */
    public static final zzdoh instance = new zzdoh();
}
