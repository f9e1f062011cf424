/*
 * Save path below API 29, launched from SaveImageCallback: a plain file copy into Pictures,
 * followed by the downloaded notification and toast.
 */
package download

import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyToPicturesStep(private val activity: DetailsActivity, private val file: File, private val title: String) {
    /**
     * The copy finishes before the notification step starts, because the two blocks run in
     * sequence.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            CopyFileToPicturesStep(activity, file, title).invoke()
        }
        withContext(Dispatchers.IO) {
            ShowDownloadedToastStep(activity, title).invoke()
        }
    }
}
