// Stand-in for com.google.android.gms.internal.ads.zzgej of the Google Mobile Ads SDK (not served by a
// registry): a future's callback.
package com.google.android.gms.internal.ads;

public interface zzgej {
    void zza(Throwable throwable);

    void zzb(Object result);
}
