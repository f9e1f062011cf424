/*
 * Drives one banner slot from ad events. A load replaces everything in adLayout with adView, an
 * impression calls onImpression, and a failure empties adLayout and removes it from layout.
 */
package app.ads

import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Swaps the loading shimmer in adLayout for the banner once it loads, or hides the layout when
 * it fails.
 */
class BannerAdListener(
    private val adLayout: LinearLayout,
    private val adView: AdView,
    private val onImpression: () -> Any?
) : AdListener() {
    override fun onAdLoaded() {
        // Clearing first also detaches adView if an earlier load already added it, so addView
        // never gets a view that still has a parent.
        adLayout.removeAllViews()
        adLayout.addView(adView)
    }

    override fun onAdImpression() {
        onImpression()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adLayout.removeAllViews()
        adLayout.visibility = View.GONE
    }
}
