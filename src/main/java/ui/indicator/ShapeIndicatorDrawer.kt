/*
 * draw lays out the dots from the config on every call. It reuses one RectF and the inherited
 * paint, and hands each shape to drawRoundRect.
 */
package ui.indicator

import android.graphics.Canvas
import android.graphics.RectF
import ui.indicator.config.IndicatorConfig

/**
 * Draws each page as a rectangle, the selected one in the selected colour; subclasses choose the
 * corners.
 */
abstract class ShapeIndicatorDrawer(indicatorOptions: IndicatorConfig) : BaseIndicatorDrawer(indicatorOptions) {
    @JvmField
    protected val rect = RectF()

    override fun draw(indicatorOptions: Canvas) {
        // With one page or none, nothing is drawn.
        if (options.count > 1) {
            for (i in 0 until options.count) {
                // Each slot is unselectedSize plus spacing wide; for example, size 10 with gap 5
                // puts dot 3 at x 45. Every dot is unselectedSize wide and maxSize tall.
                val left = (options.unselectedSize + options.spacing) * i
                paint.color = if (i == options.selectedPosition) options.selectedColor else options.unselectedColor
                rect.set(left, 0f, left + options.unselectedSize, options.maxSize)
                // Radii of half maxSize fully round the ends of a rect that is maxSize tall.
                drawRoundRect(indicatorOptions, options.maxSize / 2f, options.maxSize / 2f)
            }
        }
    }

    protected abstract fun drawRoundRect(canvas: Canvas, roundedX: Float, roundedY: Float)
}
