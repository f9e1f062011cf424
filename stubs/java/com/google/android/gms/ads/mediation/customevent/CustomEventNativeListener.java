// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public interface CustomEventNativeListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int error);

    void onAdFailedToLoad(AdError adError);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded(UnifiedNativeAdMapper unifiedNativeAdMapper);

    void onAdOpened();
}
