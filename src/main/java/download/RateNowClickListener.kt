/*
 * Click listener for the rate-us dialog's rate button.
 */
package download

import android.app.Dialog
import android.view.View
import app.ads2.BaseActivity
import app.ui.grid.PrefsHelper
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import support.openStoreOrReview

/**
 * The rate-us dialog's rate button: closes it, logs the choice and opens the in-app review, or the
 * store page when remote "in_app_rate" is "0".
 */
class RateNowClickListener(private val dialog: Dialog, private val activity: DetailsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (activity.oldEventsEnabled) BaseActivity.logEvent("rate_us_rated")
        BaseActivity.logEvent("rate_us_popup", "action" to "rated")
        // The value is read as a plain string, so a remote 0 and a remote "0" both choose the
        // store page. A missing key gives "", which opens the in-app review.
        activity.openStoreOrReview(PrefsHelper.getString("in_app_rate", false) == "0")
    }
}
