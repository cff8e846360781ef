// Stand-in for Google Mobile Ads' internal zzf (a view interaction callback) (not served): only the members this app calls.
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import org.json.JSONObject;

public interface zzf {
    JSONObject zza_4();

    void zza(View view);

    JSONObject zzb_5();

    void zzd(MotionEvent event);
}
