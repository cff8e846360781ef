// Stand-in for Google Mobile Ads' internal zztc (media source events) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zztc {
    void zzaf(int windowIndex, zzss id, zzso data);

    void zzag(int windowIndex, zzss id, zzsj event, zzso data);

    void zzah(int windowIndex, zzss id, zzsj event, zzso data);

    void zzai(int windowIndex, zzss id, zzsj event, zzso data, IOException error, boolean wasCanceled);

    void zzaj(int windowIndex, zzss id, zzsj event, zzso data);
}
