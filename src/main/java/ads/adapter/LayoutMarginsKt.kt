/*
 * Sets only the bottom margin, zeroing the others, and does nothing unless the params are
 * RecyclerView.LayoutParams.
 */
package ads.adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

fun setBottomMargin(bottomMargin: Int, layout: FrameLayout) {
    val params = layout.layoutParams as? RecyclerView.LayoutParams
    params?.setMargins(0, 0, 0, bottomMargin)
}
