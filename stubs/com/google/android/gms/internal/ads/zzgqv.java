// Stand-in for Google Mobile Ads' internal zzgqv (a repeated field's list) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzgqv<E> extends List<E> {
    boolean zzc();

    zzgqv<E> zzd(int capacity);

    void zzb();
}
