/*
 * Handles the result of one rewarded-ad load that was started while progress was on screen. Both
 * outcomes close the dialog before anything else happens.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Closes the progress dialog and shows the rewarded ad; onReward gets the earned reward, or null
 * when no ad could be loaded.
 */
class RewardedLoadCallback(
    private val progress: Dialog,
    private val onReward: (RewardItem?) -> Any?,
    private val activity: Activity
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        progress.dismiss()
        // onReward runs only when the user earns the reward, so an ad closed without a reward
        // leads to no call at all.
        rewardedAd.show(activity) { onReward(it) }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        progress.dismiss()
        // Null tells the caller the load failed, which it can tell apart from an earned reward.
        onReward(null)
    }
}
