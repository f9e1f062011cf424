/*
 * Favourite toggle for the details screen, which reads AppPref.favoriteImages and writes it back
 * as a whole list.
 */
package download

import android.view.View
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.pref.AppPref
import com.ixbevia.wallpaper.modules.detail.DetailsActivity

/**
 * Adds the shown image to the stored favourites, or removes it when one with the same id is there,
 * and swaps the icon to match.
 */
class FavoriteClickListener(private val activity: DetailsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val image = activity.imageData
        val favorites = AppPref.instance.favoriteImages.toMutableList()
        // removeAll returns true when any entry matched, and it drops every entry with that id.
        // Example: [a, b] with b shown becomes [a] and gets the outline icon.
        if (favorites.removeAll { it.id == image.id }) {
            activity.binding.ivFavoriteToggle.setImageResource(R.drawable.favorite_outline)
        } else {
            favorites.add(image)
            activity.binding.ivFavoriteToggle.setImageResource(R.drawable.favorite_fill)
        }
        AppPref.instance.favoriteImages = favorites
    }
}
