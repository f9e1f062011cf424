package app.handlers

import android.view.View
import app.ads2.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity

/**
 * The set-wallpaper sheet's "Lock Screen" option: closes the sheet and applies the image to the
 * lock screen (mode 2).
 */
class SheetOptionClickListener(
    private val dialog: BottomSheetDialog,
    kind: Int,
    private val activity: SetWallpaperActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SetWallpaperActivity.startApplyWithProgress(activity, 2)
        if (activity.oldEventsEnabled) BaseActivity.logEvent("wall_lock")
        BaseActivity.logEvent("wallpaper", "set_to" to "lock", "image_id" to activity.imageData.id.toString())
    }
}
