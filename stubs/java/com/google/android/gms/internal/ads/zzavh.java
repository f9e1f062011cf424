// Stand-in for com.google.android.gms.internal.ads.zzavh of the Google Mobile Ads SDK (not served by a
// registry): the click-signal generator, made for an SDK version and context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzavh {
    public final String zza;
    public final Context zzb;
    public final boolean zzc;

    private zzavh(String version, Context context, boolean debug) {
        this.zza = version;
        this.zzb = context;
        this.zzc = debug;
    }

    public static zzavh zzt(String version, Context context, boolean debug) {
        return new zzavh(version, context, debug);
    }
}
