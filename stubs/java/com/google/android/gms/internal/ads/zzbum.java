// Stand-in for com.google.android.gms.internal.ads.zzbum of the Google Mobile Ads SDK (not served by a
// registry): the adapter callback app.ads.forwarding.AdEventForwarder reports to.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface zzbum {
    void zze(String message) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzg(zzbua nativeAd) throws RemoteException;
}
