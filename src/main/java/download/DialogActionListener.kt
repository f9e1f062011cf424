/*
 * Click listener for the premium sheet's action.
 */
package download

import android.app.Dialog
import android.view.View
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

/**
 * The premium sheet's action: closes the sheet and unlocks the download through the rewarded ad.
 */
class DialogActionListener(private val activity: DetailsActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // With no thumbUri the sheet still closes, but nothing else happens.
        activity.thumbUri?.let { activity.showRewardedAdThenDownload(it) }
    }
}
