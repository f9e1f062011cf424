/*
 * Last step of the MediaStore save: shows the download notification for the entry's uri, then a
 * toast.
 */
package download

import android.net.Uri
import app.util.showDownloadNotification
import app.util.showMessage
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

class NotifyDownloadedStep(
    private val activity: DetailsActivity,
    private val title: String,
    private val uri: Uri
) {
    /**
     * Called on the main thread once the MediaStore entry is no longer pending.
     */
    operator fun invoke() {
        activity.showDownloadNotification(title, uri)
        activity.showMessage("Wallpaper Downloaded!")
    }
}
