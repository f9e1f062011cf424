/*
 * Shows an app open ad when the app process comes to the foreground. Creating the manager
 * registers it for activity callbacks, which track the current activity, and attaches an
 * AppLifecycleObserver to the process lifecycle. When the process starts, the observer shows the
 * held ad over that activity, or starts a load if no ad is held. Only one ad is held at a time;
 * dismissing it clears it and starts the next load, and the companion flag blocks a second show
 * while one ad is on screen.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.pref.BaseSharedPref
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import base.BaseApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAdManager(application: BaseApplication?) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private val application: BaseApplication? = application
    /**
     * Set when an activity starts or resumes and cleared when one is destroyed; the observer shows
     * the ad over this activity.
     */
    private var currentActivity: Activity? = null

    companion object {
        /**
         * Lives in the companion, so every AppOpenAdManager shares this flag.
         */
        var isAppOpenShowing: Boolean = false
    }

    init {
        this.application?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    fun loadAppOpenAd() {
        if (application == null) {
            return
        }
        // Skips the load when ads are off, show_appopen is 0, no app open id is set or no network
        // is up. If ads_data is null the second clause is false, but the third then sees a null id
        // and returns anyway.
        if (!BaseSharedPref.getInstance().needToShowAd
                || (BaseSharedPref.getInstance().appSetting?.ads_data != null
                        && BaseSharedPref.getInstance().appSetting?.ads_data?.show_appopen == 0)
                || BaseSharedPref.getInstance().appSetting?.ads_data?.appopen.isNullOrEmpty()
                || !isNetworkAvailable()
        ) {
            return
        }

        // Keeps the ad already held, so repeated foreground events before a show start no new
        // loads.
        if (this.appOpenAd != null) {
            return
        }

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            // Nothing is stored on failure; a later call to loadAppOpenAd, such as at the next
            // process start, tries again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }
        AppOpenAd.load(application.applicationContext, BaseSharedPref.getInstance().appSetting?.ads_data?.appopen ?: "", AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    /**
     * Shows the loaded ad over the activity and calls onDone once it is closed; without one it
     * starts a load and calls onDone at once.
     */
    fun showAdIfAvailable(activity: Activity, onDone: () -> Unit) {
        val ad = appOpenAd
        // A second ad is never shown over one already on screen; the caller is still released
        // through onDone.
        if (ad == null || isAppOpenShowing) {
            loadAppOpenAd()
            onDone()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isAppOpenShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isAppOpenShowing = false
                loadAppOpenAd()
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failed show takes the dismissal path, so the ad is dropped, the flag is
                // cleared, a new load starts and onDone is still called.
                onAdDismissedFullScreenContent()
            }
        }
        ad.show(activity)
    }

    fun isNetworkAvailable(): Boolean {
        // Runs the same transport checks as AdManager.isNetworkAvailable, through the
        // application's ConnectivityManager.
        val connectivityManager: ConnectivityManager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Shows the app open ad when the app comes to the foreground, or loads one for next time.
     */
    class AppLifecycleObserver(private val manager: AppOpenAdManager) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val activity = manager.currentActivity
            // With no tracked activity, only a load is started; the empty lambda is the onDone,
            // since nothing here waits for the show to finish.
            if (activity != null) manager.showAdIfAvailable(activity) {} else manager.loadAppOpenAd()
        }
    }

}
