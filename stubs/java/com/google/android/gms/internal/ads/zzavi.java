// Stand-in for com.google.android.gms.internal.ads.zzavi of the Google Mobile Ads SDK (not served by a
// registry): the click-signal holder touches are handed to; the stand-in collects no signals.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class zzavi {
    public final zzavh zza;

    public zzavi(zzavh generator) {
        this.zza = generator;
    }

    public void zzd(MotionEvent event) {
    }
}
