/*
 * Click listener whose behaviour is fixed when it is built. The two public constructors differ
 * only in argument order, and that order sets startDownload.
 */
package download

import android.app.Dialog
import android.view.View
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

/**
 * Closes a sheet of the details screen. Built as (activity, dialog) by the premium sheet's close
 * button; as (dialog, activity) by the download sheet's action button, which then starts the
 * selected download: the free copy at once, HD after the rewarded ad.
 */
class DialogDismissListener private constructor(
    private val activity: DetailsActivity,
    private val dialog: Dialog,
    private val startDownload: Boolean
) : View.OnClickListener {
    constructor(activity: DetailsActivity, dialog: Dialog) : this(activity, dialog, false)
    constructor(dialog: Dialog, activity: DetailsActivity) : this(activity, dialog, true)

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (!startDownload) return
        val uri = activity.thumbUri ?: return
        // isFreeSelected is set by the option listeners such as FreeOptionClickListener, and the
        // free choice saves at once with downloadImage(false, uri). A null thumbUri stops after
        // the dismissal.
        if (activity.isFreeSelected) activity.downloadImage(false, uri) else activity.showRewardedAdThenDownload(uri)
    }
}
