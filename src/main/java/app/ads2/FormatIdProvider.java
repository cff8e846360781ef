/*
 * Wraps a value and reports one constant type ID through TypeIdSource, the same for every
 * instance.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzaf;

public final class FormatIdProvider implements TypeIdSource {
    public final zzaf wrapped;

    public FormatIdProvider(zzaf wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final int getTypeId() {
        return 1718776947;
    }
}
