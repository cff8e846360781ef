// Stand-in for Google Mobile Ads' internal zzbtj (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface zzbtj {
    void zzf(ParcelFileDescriptor fd) throws RemoteException;

    void zze(zze error) throws RemoteException;
}
