// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.mediation;

/**
 * Empty here; the SDK's mapper carries the ad's assets through setters and getters.
 */
public class UnifiedNativeAdMapper {
}
