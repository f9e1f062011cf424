/*
 * Loads Google Mobile Ads interstitial, native and rewarded ads into one shared AdManager and
 * keeps the latest loaded ad in public fields for other code to show. Ad unit ids come from the
 * app settings held by BaseSharedPref. The interstitial and native settings may list several ids
 * separated by CRLF, and a stored index for each type moves through them one request at a time.
 * Each load is asynchronous: its callback stores the ad on success, or on failure calls the same
 * load method once more, which takes the next id in the rotation.
 */
package app.ads

import logging.Logger
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.base.pref.BaseSharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixbevia.wallpaper.MyApplication
import com.google.android.gms.ads.nativead.NativeAd

class AdManager {

    companion object {
        private var instance: AdManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdManager {
            if (instance == null) {
                instance = AdManager()
            }
            return instance!!
        }

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            val context: Context = MyApplication.getInstance()
            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    return true
                }
            }

            return false
        }
    }

    /**
     * The load callbacks below fill these fields, and the code that shows the ads reads them. Each
     * stays null until a load succeeds, and the interstitial one is cleared again when a load
     * fails.
     */
    var interstitialAd: InterstitialAd? = null
    var nativeAd: NativeAd? = null
    var rewardedAd: RewardedAd? = null

    /**
     * Each flag is set just before its one automatic retry; the interstitial and rewarded flags
     * are cleared when a load succeeds.
     */
    var interstitialRetried: Boolean = false
    private var rewardedRetried: Boolean = false
    private var nativeRetried: Boolean = false

    public fun loadInterstitialAd() {
        var interAdIds: String? = ""

        var adUnitIds:List<String> = arrayListOf<String>()

        interAdIds = BaseSharedPref.getInstance().appSetting?.ads_data?.inter
        adUnitIds = interAdIds?.split("\r\n") ?: emptyList()
        // Rotate through the configured ad unit ids on every request
        if (BaseSharedPref.getInstance().interIdIndex >= adUnitIds.size - 1) {
            BaseSharedPref.getInstance().interIdIndex = 0
        } else {
            BaseSharedPref.getInstance().interIdIndex = BaseSharedPref.getInstance().interIdIndex + 1
        }
        val adUnitId = adUnitIds.getOrElse(BaseSharedPref.getInstance().interIdIndex) { "" }

        val context: Context = MyApplication.getInstance()

        // The index has already moved on by this point, so the rotation advances even when ads are
        // turned off.
        if (!BaseSharedPref.getInstance().needToShowAd
                || adUnitId.isEmpty()) {
            return
        }

        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interAd: InterstitialAd) {
                        Logger.getTree().log("onAdLoaded : Inter responseId : " + interAd.responseInfo.responseId)
                        interstitialRetried = false
                        interstitialAd = interAd
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Logger.getTree().log("onAdFailedToLoad $adError")
                        interstitialAd = null
                        // The retry runs loadInterstitialAd again, so it requests the next id in
                        // the rotation rather than the one that just failed.
                        if (!interstitialRetried) {
                            Logger.getTree().log("onAdFailedToLoad : Go For Retry")
                            interstitialRetried = true
                            loadInterstitialAd()
                        }
                    }
                })
    }

    fun loadNativeAd() {
        var nativeAdIds: String? = ""
        var adUnitIds:List<String> = arrayListOf<String>()

        nativeAdIds = BaseSharedPref.getInstance().appSetting?.ads_data?.native
        adUnitIds = nativeAdIds?.split("\r\n") ?: emptyList()
        // Rotate through the configured ad unit ids on every request
        if (BaseSharedPref.getInstance().nativeIdIndex >= adUnitIds.size - 1) {
            BaseSharedPref.getInstance().nativeIdIndex = 0
        } else {
            BaseSharedPref.getInstance().nativeIdIndex = BaseSharedPref.getInstance().nativeIdIndex + 1
        }
        val adUnitId = adUnitIds.getOrElse(BaseSharedPref.getInstance().nativeIdIndex) { "" }

        // The id is empty when no native ids are configured, as in the rotation example in
        // loadInterstitialAd.
        if (adUnitId.isEmpty()) {
            return
        }

       if (BaseSharedPref.getInstance().showNativeAds != 1){
           return;
       }



        val context: Context = MyApplication.getInstance()

        val builder = AdLoader.Builder(context.getApplicationContext(), adUnitId)

        Logger.getTree().debug("requestNewNativeAd -> $adUnitId")

        // The SDK hands each loaded native ad to NativeAdCallback, which is given this manager.
        builder.forNativeAd(NativeAdCallback(0, this@AdManager))

        val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .build()
        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // As with interstitials, the retry moves on to the next native id.
                if (!nativeRetried) {
                    nativeRetried = true
                    loadNativeAd()
                }
            }
        }).build().loadAd(AdRequest.Builder().build())

    }

    fun loadRewardedAd() {
        // Rewarded ads use a single id with no rotation; a missing id is passed to RewardedAd.load
        // as an empty string.
        if (!BaseSharedPref.getInstance().needToShowAd) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(MyApplication.getInstance(),BaseSharedPref.getInstance().appSetting?.ads_data?.rewardedvideo ?: "", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardAd: RewardedAd) {
                Logger.getTree().log("onAdLoaded : Reward responseId : " + rewardAd.responseInfo.responseId)
                rewardedRetried = false
                rewardedAd = rewardAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger.getTree().log("onAdFailedToLoad $adError")
                if (!rewardedRetried) {
                    Logger.getTree().log("onAdFailedToLoad : Go For Retry")
                    rewardedRetried = true
                    loadRewardedAd()
                }
            }
        })
    }

}
