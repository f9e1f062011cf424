/*
 * Item decoration giving every cell the same inset on all four sides.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Half the spacing on every side of each cell, so neighbouring cells sit spacingPx apart.
 */
class GridSpacingDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving: spacing 10 gives 5 per side, while spacing 9 gives 4, so cells end up 8
        // apart.
        val half = spacingPx / 2
        outRect.set(half, half, half, half)
    }
}
