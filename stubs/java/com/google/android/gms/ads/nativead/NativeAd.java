// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK (not served by a registry):
// a loaded native ad without assets.
package com.google.android.gms.ads.nativead;

/**
 * Concrete and without asset getters such as getHeadline, unlike the SDK's abstract class.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
