// Stand-in for the support library's a_2 (Guava's atomic helper for future aggregates) (not served): only the members this app calls.
package android.support.v4.media;

import com.google.android.gms.internal.ads.u_2;
import java.util.Set;

public class a_2 {
    public void m(u_2 state, Set seen) {
        throw new UnsupportedOperationException();
    }

    public int l(u_2 state) {
        throw new UnsupportedOperationException();
    }
}
