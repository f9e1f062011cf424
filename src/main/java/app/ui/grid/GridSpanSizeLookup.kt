/*
 * Span size lookup that picks the full-row cells by position alone.
 */
package app.ui.grid

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The header (0), the promo row and the ad rows (every adIndex-th position) take a whole row; the
 * callers' grids have one column, so a whole row is one span.
 */
class GridSpanSizeLookup(private val adIndex: Int, private val promoIndex: Int) :
    GridLayoutManager.SpanSizeLookup() {

    /**
     * Requiring adIndex above 1 guards the modulo: 0 would divide by zero, and 1 would match every
     * position. With adIndex 6, positions 0, 6 and 12 take FULL_ROW.
     */
    override fun getSpanSize(position: Int): Int =
        if (position == 0 || position == promoIndex || (adIndex > 1 && position % adIndex == 0)) FULL_ROW else 1

    companion object {
        const val FULL_ROW = 1
    }
}
