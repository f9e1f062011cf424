// Stand-in for com.google.android.gms.internal.ads.zzbua of the Google Mobile Ads SDK (not served by a
// registry): a loaded mediated native ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class zzbua {
    public final UnifiedNativeAdMapper zza;

    public zzbua(UnifiedNativeAdMapper mapper) {
        this.zza = mapper;
    }
}
