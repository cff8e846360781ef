// Stand-in for Google Mobile Ads' internal zzbhp (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzbhp {
    void zza(Object holder, Map data);
}
