// Stand-in for com.google.android.gms.internal.ads.R3_2 of the Google Mobile Ads SDK (not served by a
// registry): the result app.ads.forwarding.AdEventForwarder.onSuccess builds. R3_2 is the
// decompiler's name; the SDK's own name for it is not known.
package com.google.android.gms.internal.ads;

public final class R3_2 {
    public final zzbtb zza;

    public R3_2(zzbtb adapter) {
        this.zza = adapter;
    }
}
