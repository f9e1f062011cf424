// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventAdapter of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Serves native only and does nothing; the SDK's also serves banner and interstitial custom
 * events.
 */
public final class CustomEventAdapter implements MediationNativeAdapter {
}
