/*
 * Click listener for the free download option. The choice lives in activity.isFreeSelected, which
 * DialogDismissListener reads when the download sheet's action is tapped.
 */
package download

import android.view.View
import app.databinding.LayoutDownloadWallpaperBinding
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

/**
 * The free option of the download sheet: selects it and restyles both options.
 */
class FreeOptionClickListener(
    private val activity: DetailsActivity,
    private val kind: Int,
    private val binding: LayoutDownloadWallpaperBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isFreeSelected = true
        activity.updateOptionViews(binding)
    }
}
