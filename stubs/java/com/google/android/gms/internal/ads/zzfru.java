// Stand-in for com.google.android.gms.internal.ads.zzfru of the Google Mobile Ads SDK (not served by a
// registry): a latency listener.
package com.google.android.gms.internal.ads;

public interface zzfru {
    void zza(int code, long startTime);

    void zzb(int code, long startTime, String message);
}
