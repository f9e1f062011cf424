/*
 * Permission callback that does nothing when thumbUri is null, and otherwise opens the download
 * options for that uri.
 */
package download

import com.ixbevia.wallpaper.modules.detail.DetailsActivity

/**
 * Runs once the storage permission is granted (below API 29) and opens the download choices.
 */
class StoragePermissionCallback(private val activity: DetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.thumbUri?.let { activity.showDownloadOptions(it) }
    }
}
