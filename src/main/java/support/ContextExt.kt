/*
 * Gives Activity one helper that either opens the app's store listing through openUrl or runs the
 * Play in-app review. The JvmName makes Java callers see it as a static method on ContextExt.
 */
@file:JvmName("ContextExt")

package support

import android.app.Activity
import com.base.pref.BaseSharedPref
import app.util.openUrl
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Rate or update: openStore opens the app's store page, otherwise the Play in-app review flow
 * runs and the request is recorded.
 */
fun Activity.openStoreOrReview(openStore: Boolean) {
    if (openStore) {
        openUrl("https://play.google.com/store/apps/details?id=$packageName")
        return
    }
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // The timestamp and the counter are written only once review info has arrived, and
            // before the flow is launched. A failed request leaves both unchanged and shows
            // nothing.
            BaseSharedPref.INSTANCE.lastReviewTimestamp = System.currentTimeMillis()
            BaseSharedPref.INSTANCE.reviewRequestCounter = BaseSharedPref.INSTANCE.reviewRequestCounter + 1
            manager.launchReviewFlow(this, task.result)
        }
    }
}
