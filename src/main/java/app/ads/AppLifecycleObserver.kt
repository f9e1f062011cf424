package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the app open ad when the app comes to the foreground, or loads one for next time.
 */
class AppLifecycleObserver(private val manager: AppOpenAdManager) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val activity = manager.currentActivity
        if (activity != null) manager.showAdIfAvailable(activity) {} else manager.loadAppOpenAd()
    }
}
