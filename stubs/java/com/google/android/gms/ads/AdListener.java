// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (not served by a registry).
package com.google.android.gms.ads;

/** Banner and native-loader events; each runs on the main looper. */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}
}
