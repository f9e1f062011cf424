// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.initialization;

/**
 * Declares nothing, unlike the SDK's interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
