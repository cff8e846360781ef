/*
 * Provides one shared, stateless predicate that accepts a code when zzaxs.zza maps it to a nonzero
 * value.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzaxs;
import com.google.android.gms.internal.ads.zzgqq;

public final class NonZeroCodeCheck implements zzgqq {

    public static final NonZeroCodeCheck INSTANCE = new NonZeroCodeCheck();

    @Override
    public final boolean zza(int code) {
        return zzaxs.zza(code) != 0;
    }
}
