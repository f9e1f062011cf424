/*
 * Wrapper that starts CopyToMediaStoreStep on Dispatchers.IO with the resolver, pending entry and
 * values that SaveImageCallback created. It suspends until the copy and the notification are done.
 */
package download

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadFileStep(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val values: ContentValues,
    private val file: File,
    private val activity: DetailsActivity,
    private val title: String
) {
    /**
     * Moves the MediaStore copy onto the IO dispatcher. The copy itself switches to Main only for
     * the notification.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        CopyToMediaStoreStep(resolver, uri, values, file, activity, title).invoke()
    }
}
