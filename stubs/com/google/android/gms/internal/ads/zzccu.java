// Stand-in for Google Mobile Ads' internal zzccu (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzccu {
    void zzd(Map<String, String> event);

    static void a(zzccu listener, Map<String, String> event) {
        listener.zzd(event);
    }
}
