/*
 * Suspend block for the apply action. The fetch and setBitmap run on IO, and the outcome becomes a
 * toast, with the views reset either way.
 */
package app.wallpaper.task

import android.app.WallpaperManager
import android.view.View
import android.widget.Toast
import app.util.hide
import com.bumptech.glide.Glide
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import logging.Logger

/**
 * Fetches the image as a bitmap and sets it on the home screen (mode 1), the lock screen (2) or
 * both (3), then swaps the progress back for the apply button.
 */
class WallpaperApplier(
    private val activity: SetWallpaperActivity,
    private val mode: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = try {
            withContext(Dispatchers.IO) {
                val bitmap = Glide.with(activity).asBitmap().load(activity.imageData.thumb).submit().get()
                // Any mode other than 1 or 2 sets both, so 3 and also 0 give FLAG_SYSTEM or
                // FLAG_LOCK.
                val flag = when (mode) {
                    1 -> WallpaperManager.FLAG_SYSTEM
                    2 -> WallpaperManager.FLAG_LOCK
                    else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                }
                // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                // backed up.
                activity.wallpaperManager.setBitmap(bitmap, null, true, flag)
            }
            "Wallpaper Applied!"
        } catch (e: Exception) {
            // The image could not be fetched or set: the apply button comes back with a message.
            Logger.e(e.message, e)
            "Please try again"
        }
        // These view updates run on the caller's dispatcher after withContext, so the launching
        // scope must be on the main thread. They run on success and failure alike.
        activity.binding.pbProgress.hide()
        activity.binding.tvApply.visibility = View.VISIBLE
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
