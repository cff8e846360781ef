// Stand-in for Google Mobile Ads' internal zzgth (a protobuf field set) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzgth {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static zzgth a() {
        return new zzgth();
    }

    public void b(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
