/*
 * Fetches remote app settings for this activity and reports the outcome to callbacks that
 * subclasses assign. A default-network callback is registered in onCreate and removed in
 * onDestroy, and it reruns fetchAppSettings on the main thread whenever a network appears or is
 * lost. Each fetch checks connectivity and builds a URL from baseUrl, appName, the debug flag and
 * a day flag kept in BaseSharedPref. It then loads AppSetting on the IO dispatcher, saves it, sets
 * the ad flag, starts ad loads and calls the version-dialog or app-open callback. The fields are
 * read each time a fetch runs, not copied once.
 */
package app.splash

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.base.models.AppSetting
import com.base.pref.BaseSharedPref
import com.base.pref.BaseSharedPref.INSTANCE as BaseSharedPref
import app.ads.AdManager
import logging.Logger
import app.api.ApiService
import base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

open class InitialActivity : AppCompatActivity() {

    // single shared ApiService, created on first use
    val apiService by lazy {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating a service.
        ApiService.instance ?: synchronized(ApiService) {
            ApiService.instance ?: ApiService.create().also { ApiService.instance = it }
        }
    }

    // =========================
    // Fields
    // =========================
    var offlineDialog: AlertDialog? = null
    var preloadRewardedAd = false

    /**
     * After a response, onVersionDialogResult or onAppOpenResult is tried, never both.
     * onErrorResult receives any exception thrown inside the coroutine, including request and
     * update_text parse failures.
     */
    var onAppOpenResult: ((Boolean) -> Unit)? = null
    var onErrorResult: ((Throwable) -> Unit)? = null
    var onVersionDialogResult: ((String) -> Unit)? = null

    var baseUrl = ""
    var debugMode = true
    var appName = ""

    // =========================
    // Network logic
    // =========================

    fun fetchAppSettings() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // On Q and above, the network counts only if its capabilities list cellular, Wi-Fi or
        // Ethernet transport. Older releases use NetworkInfo.isConnected.
        val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val net = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(net)
            caps != null &&
                    (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val active = connectivityManager.activeNetworkInfo
            active != null && active.isConnected
        }

        if (!hasNetwork) {
            // A null offlineDialog shows nothing. The method returns without retrying, so the next
            // attempt comes from the network callback.
            Handler(Looper.getMainLooper()).post {
                // no connection yet: show the offline dialog if it isn't already up
                if (offlineDialog?.isShowing != true) {
                    offlineDialog?.show()
                }
            }
            return
        }

        // Date logic: 1 = first launch, 2 = first launch of a new day, 0 = same day
        var dayFlag = 1
        val calendar = Calendar.getInstance()
        // A fixed time zone gives the same day boundary whatever the device zone is, and Locale.US
        // keeps the month abbreviation independent of the device language.
        calendar.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val currentDate =
            SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.time)

        // The stored date is written before the request, so the day counts as seen even if the
        // request fails. For example, the first call sends 1, a retry the same day sends 0 and the
        // first call on a later day sends 2.
        if (BaseSharedPref.isFirstTime) {
            BaseSharedPref.mCurrentDate = currentDate
            BaseSharedPref.isFirstTime = false
        } else {
            if (currentDate != BaseSharedPref.mCurrentDate) {
                BaseSharedPref.mCurrentDate = currentDate
                dayFlag = 2
            } else {
                dayFlag = 0
            }
        }

        // For example, appName "demo", release mode and dayFlag 0 give baseUrl +
        // "/app/response/demo/release/0".
        val url =
            baseUrl + "/app/response/" + appName + "/" + (if (debugMode) "debug" else "release") + "/" + dayFlag

        if (debugMode) {
            Logger.log("url : $url")
        }

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val appSetting: AppSetting = withContext(Dispatchers.IO) {
                    apiService.fetch(url)
                }

                Logger.log(appSetting.status.toString())

                // When status is false, the prefs keep their previous settings, but the version
                // and app-open branch below still runs on this response.
                if (appSetting.status) {
                    BaseSharedPref.appSetting = appSetting

                    val currentVersion = BaseApplication.getInstance().version
                    val newVersion = appSetting.app_data?.version ?: 0

                    // An installed version above the remote one, such as 12 against 11, turns ads
                    // off. A missing app_data gives newVersion 0, so any positive installed
                    // version also turns them off.
                    BaseSharedPref.needToShowAd =
                        if (currentVersion > newVersion) {
                            false
                        } else {
                            appSetting.app_data?.show_ads == 1
                        }

                    // ads
                    val adManager = AdManager.getInstance()
                    // The rewarded ad is loaded only when preloadRewardedAd was set before the response
                    // arrived.
                    adManager.loadInterstitialAd()
                    if (preloadRewardedAd) {
                        adManager.loadRewardedAd()
                    }
                    adManager.loadNativeAd()
                } else {
                    Toast.makeText(
                        this@InitialActivity,
                        "App is not assigned",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // version dialog
                if (appSetting.app_data != null &&
                    appSetting.app_data.show_verson_dialog == 1 &&
                    appSetting.app_data.version != BaseApplication.getInstance().version
                ) {
                    onVersionDialogResult?.let { callback ->
                        val prefSetting = BaseSharedPref.appSetting
                        val remote = prefSetting?.remote_data ?: ""
                        val trimmed = remote.trim()
                        // Blank remote_data yields "". Text that is not valid JSON makes the
                        // JSONObject constructor throw, so the outer catch routes the error to
                        // onErrorResult and the callback is skipped.
                        val updateText = if (trimmed.isNotEmpty()) {
                            val json = JSONObject(trimmed)
                            if (json.has("update_text")) {
                                try {
                                    json.getString("update_text")
                                } catch (e: Exception) {
                                    ""
                                }
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        callback(updateText)
                    }
                } else {
                    onAppOpenResult?.let { callback ->
                        val prefSetting = BaseSharedPref.appSetting
                        val adsData = prefSetting?.ads_data
                        // The value is true only when the stored settings carry ads_data with
                        // show_appopen equal to 1.
                        val show =
                            prefSetting != null &&
                                    adsData != null &&
                                    adsData.show_appopen == 1

                        callback(show)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onErrorResult?.invoke(e)
            }
        }
    }

    // =========================
    // Lifecycle + network callback registration
    // =========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager

        // When a default network exists, the callback's onAvailable normally fires soon after
        // registration, and that triggers the first fetch.
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Declaring it final keeps subclasses from skipping the unregister call paired with onCreate.
     */
    final override fun onDestroy() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger.log("connection available -> $network")

            // Network callbacks arrive off the main thread, and fetchAppSettings touches the
            // dialog and lifecycleScope, so the work is moved to the UI thread.
            runOnUiThread {
                fetchAppSettings()
            }
        }

        // A loss also refetches: if no network remains, the offline dialog is shown, and otherwise
        // the settings are requested again over the remaining network.
        override fun onLost(network: Network) {
            Logger.log("connection lost -> $network")
            runOnUiThread {
                fetchAppSettings()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val prefSetting = BaseSharedPref.appSetting
        // This applies the same version-dialog condition as fetchAppSettings, but to the settings
        // already stored in prefs.
        if (prefSetting?.app_data != null &&
            prefSetting.app_data.show_verson_dialog == 1 &&
            prefSetting.app_data.version != BaseApplication.getInstance().version
        ) {
        }
    }
}
