/*
 * Subclass of zzdcz whose two set queries, zzf and zzg, ignore the request data and return the
 * immutable empty set.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzctm;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzego;

import java.util.Collections;
import java.util.Set;

/**
 * Source that returns empty sets for both queries.
 */
public final class EmptySetSource extends zzdcz {
  public EmptySetSource(zzego onDemandSource) {
    // Only the given source is forwarded; the second superclass argument is null.
    super(onDemandSource, null);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Set zzf(zzctm requestData) {
    return Collections.emptySet();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Set zzg(zzctm requestData) {
    return Collections.emptySet();
  }
}
