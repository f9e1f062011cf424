/*
 * Item decoration for a horizontal list.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip: spacingPx before the first item and after every item.
 */
class SpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With spacing 8 and three items the strip reads 8, item, 8, item, 8, item, 8, so the ends
        // and the gaps match.
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = spacingPx
        outRect.right = spacingPx
    }
}
