/*
 * Callback that receives the saved file and picks the MediaStore path or the file copy by API
 * level. Both paths continue in a coroutine tied to the activity's lifecycle.
 */
package download

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Gets the saved half-size copy and puts it in Pictures/<app name> under title: through MediaStore
 * from API 29, by a file copy below.
 */
class SaveImageCallback(private val activity: DetailsActivity, private val title: String) : (File) -> Unit {
    override fun invoke(file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name))
                // IS_PENDING 1 hides the entry from other apps until CopyToMediaStoreStep sets it
                // to 0.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val resolver = activity.contentResolver
            // When the insert returns null, nothing is saved and no message is shown.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            // lifecycleScope cancels the save if the activity is destroyed.
            activity.lifecycleScope.launch { DownloadFileStep(resolver, uri, values, file, activity, title)() }
        } else {
            activity.lifecycleScope.launch { CopyToPicturesStep(activity, file, title)() }
        }
    }
}
