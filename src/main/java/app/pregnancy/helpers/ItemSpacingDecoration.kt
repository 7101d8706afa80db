/*
 * Gives every RecyclerView item the same fixed pixel offsets, so two adjacent items are separated
 * by the sum: a bottom of 8 plus a top of 8 leaves 16. The one-argument constructor uses one value
 * on all sides.
 */
package app.pregnancy.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every item by the given pixels on each side.
 */
class ItemSpacingDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    constructor(all: Int) : this(all, all, all, all)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
