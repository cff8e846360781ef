// Stand-in for Google Mobile Ads' internal zzbpf (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface zzbpf {
    void zzg(zze error) throws RemoteException;

    void zze(String token) throws RemoteException;

    void zzf(String reason) throws RemoteException;
}
