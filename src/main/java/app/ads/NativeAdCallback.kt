/*
 * Stores each native ad the loader delivers on adManager.nativeAd, replacing any ad kept there
 * before.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps the loaded native ad on the AdManager.
 */
class NativeAdCallback(private val index: Int, private val adManager: AdManager) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adManager.nativeAd = nativeAd
    }
}
