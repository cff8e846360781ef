// Stand-in for the library base class (R8-merged) that the app-check holders extend.
package android.support.v4.media;

import com.google.android.gms.internal.ads.u_2;

import java.util.Set;

public class a_2 {

    /** Atomic helpers of a future aggregate override these; the base has none. */
    public void m(u_2 state, Set seen) {
        throw new UnsupportedOperationException();
    }

    public int l(u_2 state) {
        throw new UnsupportedOperationException();
    }
}
