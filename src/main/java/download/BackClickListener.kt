/*
 * View click listener that routes the tap through the activity's onBackPressed, so any back
 * handling there applies.
 */
package download

import android.view.View
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity

/**
 * The set-wallpaper screen's back icon: goes back as the system back would.
 */
class BackClickListener(private val activity: SetWallpaperActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
