// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.mediation;

/**
 * Declares nothing; the SDK's interface asks for requestNativeAd and MediationAdapter's lifecycle
 * methods.
 */
public interface MediationNativeAdapter {
}
