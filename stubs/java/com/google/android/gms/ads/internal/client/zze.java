// Stand-in for com.google.android.gms.ads.internal.client.zze, the Google Mobile Ads SDK's internal
// error parcel (SDK not served by a registry).
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int zza;
    public final String zzb;
    public final String zzc;

    public zze(int code, String message, String domain) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
    }
}
