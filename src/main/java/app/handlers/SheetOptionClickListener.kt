package app.handlers

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity

/**
 * The set-wallpaper sheet's "Lock Screen" option: closes the sheet and applies the image to the
 * lock screen (mode 2).
 */
class SheetOptionClickListener(dialog: BottomSheetDialog, kind: Int, activity: SetWallpaperActivity) :
    SheetClickListener(dialog, activity, kind, 2, "lock")
