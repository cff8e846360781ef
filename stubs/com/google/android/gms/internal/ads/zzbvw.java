// Stand-in for Google Mobile Ads' internal zzbvw (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class zzbvw {
    public static final Set<Object> l = Collections.synchronizedSet(new HashSet<>());
}
