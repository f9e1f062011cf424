/*
 * Second half of the MediaStore save from API 29. The entry, already inserted as pending, is
 * filled with the file's bytes, published by clearing IS_PENDING and announced through
 * NotifyDownloadedStep on Main. On a copy failure the entry is deleted, a retry message is shown
 * and the method returns early.
 */
package download

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import app.util.showMessage
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CopyToMediaStoreStep(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val values: ContentValues,
    private val file: File,
    private val activity: DetailsActivity,
    private val title: String
) {
    /**
     * Runs on the IO dispatcher when called from DownloadFileStep, and blocks on file and resolver
     * I/O.
     */
    suspend operator fun invoke() {
        // If the resolver returns no descriptor, nothing is copied, but the entry is still marked
        // as not pending below.
        resolver.openFileDescriptor(uri, "w", null)?.use { pfd ->
            val fis = FileInputStream(file)
            val fos = FileOutputStream(pfd.fileDescriptor)
            try {
                // Example: a 2500-byte file is read as 1024, 1024 and 452 bytes, and then the loop
                // ends.
                val tempBuffer = ByteArray(1024)
                var nRead: Int
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                while (fis.read(tempBuffer).also { nRead = it } > 0) {
                    fos.write(tempBuffer, 0, nRead)
                }
                pfd.close()
            } catch (e: Exception) {
                // Closing with the error tells the descriptor's peer that the write failed.
                pfd.closeWithError(e.message)
                Timber.e(e.message, e)
                // The partial entry is removed and no download is reported.
                resolver.delete(uri, null, null)
                activity.showMessage("Please try again")
                return
            } finally {
                // The input stream is closed on both the success and the failure path.
                fis.close()
            }
        }
        // Clearing means the update only sets IS_PENDING to 0, which makes the item visible to
        // other apps.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values,  /* where */null,  /* selectionArgs */null)
        // The notification step runs on Main.
        withContext(Dispatchers.Main) {
            NotifyDownloadedStep(activity, title, uri).invoke()
        }
    }
}
