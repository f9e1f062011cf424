package app.handlers

import android.view.View
import app.ads2.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity

/**
 * The set-wallpaper sheet's "Both" option: closes the sheet and applies the image to the home and
 * lock screens (mode 3).
 */
class SheetClickListener(
    private val dialog: BottomSheetDialog,
    private val activity: SetWallpaperActivity,
    kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SetWallpaperActivity.startApplyWithProgress(activity, 3)
        if (activity.oldEventsEnabled) BaseActivity.logEvent("wall_both")
        BaseActivity.logEvent("wallpaper", "set_to" to "both", "image_id" to activity.imageData.id.toString())
    }
}
