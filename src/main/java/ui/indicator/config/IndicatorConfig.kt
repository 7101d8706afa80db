/*
 * Plain mutable holder that IndicatorView writes and the drawers read. Nothing is checked, so
 * count, sizes and position hold whatever is written to them.
 */
package ui.indicator.config

import android.graphics.Color

/**
 * What the indicator drawers read: dot count and sizes, spacing, colours, the selected page with
 * its scroll progress, and the animation and shape types.
 */
class IndicatorConfig {
    var count: Int = 0
    var unselectedSize: Float = 0f
    var selectedSize: Float = 0f
    var spacing: Float = 0f
    var unselectedColor: Int = Color.parseColor("#8C18171C")
    var selectedColor: Int = Color.parseColor("#8C6C6D72")
    var selectedPosition: Int = 0
    var progress: Float = 0f
    var animationType: Int = 0
    var indicatorType: Int = 0

    /**
     * The larger of the two dot sizes, used as the dot height and in the view's measured height;
     * for example, 8 and 16 give 16.
     */
    val maxSize: Float
        get() = maxOf(unselectedSize, selectedSize)
}
