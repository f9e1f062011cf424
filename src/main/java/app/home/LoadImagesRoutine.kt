/*
 * Wraps one dashboard page request as a suspending no-argument function, so callers can invoke it
 * to fetch that page of non-AI images through the activity's API.
 */
package app.home

import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.model.PaginatedData
import com.ixbevia.wallpaper.modules.main.MainActivity

class LoadImagesRoutine(
    private val activity: MainActivity,
    private val page: Int
) : suspend () -> PaginatedData<ImageData> {
    /**
     * Returns the non-AI dashboard response for the given page.
     */
    override suspend fun invoke(): PaginatedData<ImageData> {
        return activity.wallpaperApi.getDashboard(page, hashMapOf("is_ai" to false))
    }
}
