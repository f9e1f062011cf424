package app.home

import com.ixbevia.wallpaper.modules.main.MainActivity

class LoadImagesRoutine(
    private val activity: MainActivity,
    private val page: Int
) {
    /**
     * Returns the untyped non-AI dashboard response for the given page.
     */
    suspend operator fun invoke(): Any? {
        return activity.analyticsHelper.getDashboard(page, hashMapOf("is_ai" to false))
    }
}
