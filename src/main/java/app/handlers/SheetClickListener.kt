/*
 * Handles a tap on a set-wallpaper sheet option: it closes the sheet, starts applying the image
 * with the configured mode, and logs analytics events labelled with setTo.
 */
package app.handlers

import android.view.View
import app.ads2.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity

/**
 * The set-wallpaper sheet's "Both" option: closes the sheet and applies the image to the home and
 * lock screens (mode 3). [SheetOptionClickListener] does the same for one screen.
 */
open class SheetClickListener @JvmOverloads constructor(
    private val dialog: BottomSheetDialog,
    private val activity: SetWallpaperActivity,
    kind: Int,
    private val mode: Int = 3,
    private val setTo: String = "both"
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SetWallpaperActivity.startApplyWithProgress(activity, mode)
        // With the defaults the event is wall_both; the lock subclass yields wall_lock.
        if (activity.oldEventsEnabled) BaseActivity.logEvent("wall_$setTo")
        // Always logged, with the label and the image id as a string.
        BaseActivity.logEvent("wallpaper", "set_to" to setTo, "image_id" to activity.imageData.id.toString())
    }
}
