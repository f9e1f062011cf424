/*
 * Connects an interstitial's show and dismiss events to two caller lambdas, and keeps AdManager
 * supplied with a fresh ad after each one is used.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Interstitial callback: onShown when it appears; after it closes the next one is loaded and
 * after runs. after also runs when the ad cannot be shown.
 */
class FullScreenCallback(
    private val adManager: AdManager,
    private val after: () -> Any?,
    private val onShown: () -> Any?
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        // The used ad is dropped before the new request, so it is not left on adManager, and after
        // runs only once the reload has started.
        adManager.interstitialAd = null
        adManager.loadInterstitialAd()
        after()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show keeps interstitialAd as it was and starts no reload.
        after()
    }
}
