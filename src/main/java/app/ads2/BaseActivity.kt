/*
 * Base activity that sets up data binding and a Loader, then hands off to subclasses through
 * initViews and then setupData. Its loading counter is shared between launchInScope, which raises
 * it around suspend calls, and hideLoader, which lowers it and dismisses the dialog at zero.
 * Banner and interstitial ads are gated on shared-pref flags, remote ad settings and a persisted
 * click counter. The companion turns typed key/value pairs into Firebase Analytics events.
 */
package app.ads2

import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.BannerAdListener
import app.ads.FullScreenCallback
import app.databinding.NativeAdMediumShimmerBinding
import app.databinding.BannerAdShimmerBinding
import logging.Logger
import app.network.WallpaperApi
import app.ui.grid.Loader
import app.ui.grid.PrefsHelper
import com.base.pref.BaseSharedPref
import com.ixbevia.wallpaper.R
import com.base.pref.BaseSharedPref.INSTANCE as BaseSharedPref
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: VB
    /**
     * Counts launchInScope calls started with showLazyLoader that have not yet finished; only
     * hideLoader brings it back down.
     */
    var loadingCount = 0
    lateinit var loader: Loader
    private lateinit var bannerAdShimmer: BannerAdShimmerBinding
    private val pendingJobs = arrayListOf<Job>()
    val wallpaperApi by lazy {
        // The shared cache is checked before and after locking on WallpaperApi.FACTORY, so a
        // thread that waited on the lock reuses the instance another thread just stored.
        WallpaperApi.ApiFactory.cached ?: synchronized(WallpaperApi.FACTORY) {
            WallpaperApi.ApiFactory.cached ?: WallpaperApi.ApiFactory.create().also { WallpaperApi.ApiFactory.cached = it }
        }
    }

    val adIndex by lazy {
        // A missing or non-numeric value gives -1.
        PrefsHelper.getString("adIndex",false).toIntOrNull() ?: -1
    }

    val premiumEnabled by lazy {
        // True only when ads are shown and the value parses to exactly 1; "2" or an empty string
        // gives false.
        BaseSharedPref.needToShowAd && (PrefsHelper.getString("enable_premium",false).toIntOrNull() == 1)
    }

    val oldEventsEnabled by lazy {
        // Unparseable values count as enabled, so only a number other than 1, such as "0", turns
        // old events off.
        PrefsHelper.getString("old_analytics_events",false).toIntOrNull().let { it == null || it == 1 }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        loader = Loader(this@BaseActivity)

        // Inflated here but not used further.
        val shimmerBinding: NativeAdMediumShimmerBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.native_ad_medium_shimmer, null, false)
        bannerAdShimmer = DataBindingUtil.inflate(layoutInflater, R.layout.banner_ad_shimmer, null, false)


        // Runs after binding and loader are assigned, so subclasses can use both in initViews and
        // setupData.
        initViews()
        setupData()
    }

    abstract fun initViews()
    abstract fun setupData()

    /**
     * Same as the companion's launchInScope, for this activity.
     */
    fun <T : Any> launchInScope(block: suspend () -> T?, showLazyLoader: Boolean, callback: ((T) -> Unit)?) =
        launchInScope(this, block, showLazyLoader, callback)

    /**
     * With two calls in flight the count goes 2 → 1 (dialog stays) → 0 (dismissed); clamping to 0
     * keeps an extra call from leaving the count negative.
     */
    fun hideLoader() {
        loadingCount--
        if (loadingCount <= 0) {
            loadingCount = 0
            loader.dialog?.dismiss()
            loader.interrupt()
        }
    }



    fun loadBannerAd(adLayout: LinearLayout) {
        AdManager.getInstance()

        val impressionLambda = BannerImpressionLambda(this@BaseActivity)
        // Pass also the impression lambda with banner load.
        if (!BaseSharedPref.needToShowAd || BaseSharedPref.appSetting?.ads_data?.banner.isNullOrEmpty()) {
            Logger.d("Ad is Off from console")
            return
        }

        adLayout.addView(bannerAdShimmer.root)


        val banner = AdView(this@BaseActivity)
        banner.setAdSize(AdSize.BANNER)
        banner.adUnitId = BaseSharedPref.appSetting?.ads_data?.banner ?: ""
        val adRequest = AdRequest.Builder().build()
        banner.loadAd(adRequest)
        banner.adListener = BannerAdListener(adLayout, banner, impressionLambda)
    }

    fun showInterstitialAd(after: () -> Unit) {
        val adm = AdManager.getInstance()


        val adImpressionLambda = {
            if (oldEventsEnabled) logEvent("inter_showed")
            logEvent("ad_impression", "ad_format" to "interstitial")
        }
        // Ads off, no network or a click limit of 0 skip the ad and continue at once.
        if (!BaseSharedPref.needToShowAd || !AdManager.isNetworkAvailable() || BaseSharedPref.appSetting?.ads_data?.inter_clicklimit == 0) {

            after.invoke()
            return
        }

        // With inter_clicklimit 3 this is 2: the count goes 0 → 1 → 2 with no ad, and the third
        // call resets it and tries to show one, so an ad comes every third call. A null limit
        // gives -1, which tries an ad on every call.
        val clickLimit = (BaseSharedPref.appSetting?.ads_data?.inter_clicklimit
            ?: 0) - 1
        if (clickLimit <= BaseSharedPref.currentClickCount) {
            BaseSharedPref.currentClickCount = 0
            if (adm.interstitialAd != null) {
                adm.interstitialAd?.fullScreenContentCallback =
                    FullScreenCallback(adm, after, adImpressionLambda)
                // after is handed to FullScreenCallback here rather than invoked directly.
                adm.interstitialAd?.show(this)
                return
            } else {
                // A reload starts only when interstitialRetried is set, and the flag is cleared
                // first; either way the user continues without an ad.
                if (adm.interstitialRetried) {
                    adm.interstitialRetried = false
                    adm.loadInterstitialAd()
                }
                after.invoke()
                return
            }
        } else {
            BaseSharedPref.currentClickCount++
        }
        after.invoke()
        return
    }


    override fun onDestroy() {
        pendingJobs.forEach(Job::cancel)
        super.onDestroy()
    }

    companion object {
        const val NO_VALUE: Int = 0

        @JvmStatic
        fun logEvent(name: String, vararg params: Pair<String, Any?>) {
            Firebase.analytics.logEvent(
                name.lowercase(Locale.ROOT).replace(" ", "_"),
                ParametersBuilder().apply {
                    params.forEach {
                        // Only Bundle, Double, Long, String and arrays of Bundle are added; an Int
                        // or null value goes to the error log and is left out, and other arrays
                        // are dropped without a log.
                        when (val v = it.second) {
                            is Bundle -> bundle.putBundle(it.first, v)
                            is Double -> bundle.putDouble(it.first, v)
                            is Long -> bundle.putLong(it.first, v)
                            is String -> bundle.putString(it.first, v)
                            is Array<*> -> {
                                if (v.isArrayOf<Bundle>()) {
                                    bundle.putParcelableArray(it.first, it.second as Array<Bundle>)
                                }
                            }

                            else -> Logger.e("${it.first} has wrong type ${it.second?.javaClass?.name}")
                        }
                    }
                }.bundle
            )
        }


        /**
         * Launches an API call in the activity's lifecycle scope and passes
         * a non-null result to [onSuccess].
         */
        @JvmStatic
        fun <T : Any> launchInScope(
            activity: BaseActivity<*>,
            apiCall: suspend () -> T?,
            showLazyLoader: Boolean,
            onSuccess: ((T) -> Unit)?
        ) {
            // Runs in the activity's lifecycleScope, so it is cancelled with the activity. A null
            // result still lowers the loader count but never reaches onSuccess.
            activity.lifecycleScope.launch {
                if (showLazyLoader) activity.loadingCount++
                val result = apiCall()
                if (showLazyLoader) activity.hideLoader()
                result?.let { onSuccess?.invoke(it) }
            }
        }
    }
}
