package app.ads2;

import java.util.Set;

/**
 * Accessor for shared fields of {@link com.google.android.gms.internal.ads.u_2}.
 */
public final class SharedStateAccess extends android.support.v4.media.a_2 {

  /**
   * Sets the {@code j} field of {@code adSharedState} if it is not set yet.
   */
  @Override
  public final void m(com.google.android.gms.internal.ads.u_2 adSharedState, Set requiredScopes) {
    // Both methods lock on the state object itself, so they never interleave on the same instance.
    synchronized (adSharedState) {
      // The first non-null set wins; later calls leave j as it is.
      if (adSharedState.j == null) {
        adSharedState.j = requiredScopes;
      }
    }
  }

  /**
   * Decrements the {@code k} field of {@code adSharedState} and returns the new value.
   */
  @Override
  public final int l(com.google.android.gms.internal.ads.u_2 adSharedState) {
    synchronized (adSharedState) {
      int refCount = adSharedState.k;
      // Returns the value after decrementing, e.g. k of 1 becomes 0 and 0 is returned.
      adSharedState.k = --refCount;
      return refCount;
    }
  }
}
