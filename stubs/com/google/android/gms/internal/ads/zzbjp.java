// Stand-in for Google Mobile Ads' internal zzbjp (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbjp {
    void zze(String description) throws RemoteException;

    void zzf() throws RemoteException;
}
