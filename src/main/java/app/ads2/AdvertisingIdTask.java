/*
 * Looks up the device's advertising ID info through Google Play services and hands the outcome to
 * the callback given at construction: the info on success, or the caught exception on failure.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzbzs;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final zzbzs callback;

    public AdvertisingIdTask(Context context, zzbzs callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The lookup blocks until Play services answers, so run() should execute off the main
            // thread.
            final AdvertisingIdClient.Info info =
                AdvertisingIdClient.getAdvertisingIdInfo(context);
            callback.zzd(info);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException exception) {
            callback.zze(exception);
            zzbza.zzh("Exception while getting advertising Id info", exception);
        }
    }
}
