/*
 * Last step of the file-copy save below API 29: the download notification without a uri, then the
 * toast.
 */
package download

import app.util.showDownloadNotification
import app.util.showMessage
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

class ShowDownloadedToastStep(private val activity: DetailsActivity, private val title: String) {
    operator fun invoke() {
        // No URI is passed, because the file was written directly to Pictures rather than through
        // MediaStore.
        activity.showDownloadNotification(title, null)
        activity.showMessage("Wallpaper Downloaded!")
    }
}
