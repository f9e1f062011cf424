/*
 * Suspend block that fetches the image through Glide, writes it into the file held by the shared
 * Ref and passes that file on. The fetch and the write run together on IO, and only a successful
 * write reaches the share launcher.
 */
package app.wallpaper.task

import android.graphics.Bitmap
import app.util.saveBitmap
import app.util.showMessage
import com.bumptech.glide.Glide
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import logging.Logger

/**
 * Writes the image into the cached file as a JPEG on IO, then hands the file to the share launcher
 * on the main thread.
 */
class CachedFileLoader(
    private val shareLauncher: WallpaperShareLauncher,
    private val file: Ref.ObjectRef<File>,
    private val activity: SetWallpaperActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                // submit().get() blocks, and Glide refuses get() on the main thread, which is why
                // this runs inside the IO context.
                val bitmap = Glide.with(activity).asBitmap().load(activity.imageData.thumb).submit().get()
                file.element.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100)
            }
        } catch (e: Exception) {
            // The image could not be fetched: nothing is shared.
            Logger.e(e.message, e)
            activity.showMessage("Please try again")
            return
        }
        // Runs back on the caller's dispatcher after withContext. file.element is read again here,
        // so the file the Ref holds at this point is the one shared.
        shareLauncher.invoke(file.element)
    }
}
