/*
 * Starts one activity from another, packing the extras with bundleOf, which throws for value types
 * a Bundle can't hold.
 */
package app.util

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

object ActivityNavigator {

    /**
     * Starts target with the given extras (Parcelable, Boolean, lists of Parcelables, ...).
     */
    @JvmStatic
    fun launch(activity: Activity, target: Class<*>, vararg extras: Pair<String, Any?>) {
        activity.startActivity(Intent(activity, target).putExtras(bundleOf(*extras)))
    }
}
