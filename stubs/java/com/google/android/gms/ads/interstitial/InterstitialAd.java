// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.AdFlow;
import com.google.android.gms.ads.internal.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        AdFlow.load(adUnitId, loadCallback, new InterstitialAd());
    }

    /**
     * Ignores the activity, over which the SDK shows the ad; only callbacks run.
     */
    public void show(Activity activity) {
        showAd(null);
    }
}
