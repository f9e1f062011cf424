/*
 * Copies a file into Pictures/<app name> on shared storage through the public directory API and
 * returns the copy.
 */
package download

import android.os.Environment
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import java.io.File

class CopyFileToPicturesStep(private val activity: DetailsActivity, private val file: File, private val title: String) {
    /**
     * Blocking file I/O, which CopyToPicturesStep calls on Dispatchers.IO. copyTo throws when the
     * source file is missing, and its result is the target file.
     */
    operator fun invoke(): File {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            activity.getString(R.string.app_name)
        )
        // Creates Pictures/<app name> when it is absent.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // This is the same directory as dir, with title used as the file name.
        val target = File(
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            ), title
        )
        // Overwrites any existing file with the same title.
        return file.copyTo(target, true)
    }
}
