/*
 * Fetches the AI and regular category lists at once on the IO dispatcher, reorders each, and
 * stores it in the activity's aiCategories and categories lists, then shows the list for the
 * starting tab on the main thread. The routine reads and writes MainActivity state directly, so it
 * must run in a coroutine while the activity's API, binding and adapter are set up.
 */
package app.home

import android.view.View
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.modules.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GetCategoriesRoutine(private val activity: MainActivity) {
    suspend operator fun invoke(){
        withContext(Dispatchers.IO) {
            // Both requests run concurrently; if either throws, awaitAll rethrows before any list
            // is cleared, so the old categories stay in place.
            val responses = listOf(
                async { activity.wallpaperApi.getCategories(hashMapOf("is_ai" to true)) },
                async { activity.wallpaperApi.getCategories(hashMapOf("is_ai" to false)) }
            ).awaitAll()
            if (responses.size == 2) {
                // AI categories
                activity.aiCategories.clear()
                // Index 0 is the AI result and index 1 the regular one, following the order of the
                // async calls above.
                val aiCategoryList = (responses[0] as Collection<CategoryData>).toMutableList()
                activity.reorderCategories(aiCategoryList, "cat_ai_sort")
                activity.aiCategories.addAll(aiCategoryList)
                // Regular categories
                activity.categories.clear()
                val categoryList = (responses[1] as Collection<CategoryData>).toMutableList()
                activity.reorderCategories(categoryList, "cat_sort")
                activity.categories.addAll(categoryList)
            }
            // Back to main thread
            withContext(Dispatchers.Main) {
                val startOnAiTab: Boolean = activity.startOnAiTab
                if (startOnAiTab){
                    activity.hasCategories = activity.aiCategories.isNotEmpty()
                    // An empty list sets hasCategories to false and hides both the category row
                    // and its view-all link.
                    activity.binding.rvCategory.visibility = if (activity.hasCategories) View.VISIBLE else View.GONE
                    activity.binding.llViewAllCategories.visibility = if (activity.hasCategories) View.VISIBLE else View.GONE
                    activity.categoryAdapter.setItems(activity.aiCategories)
                    activity.showAiTab()
                }else{
                    activity.hasCategories = activity.categories.isNotEmpty()
                    activity.binding.rvCategory.visibility = if (activity.hasCategories) View.VISIBLE else View.GONE
                    activity.binding.llViewAllCategories.visibility = if (activity.hasCategories) View.VISIBLE else View.GONE
                    activity.categoryAdapter.setItems(activity.categories)
                    activity.showWallpapers()
                }
            }
        }
    }
}
