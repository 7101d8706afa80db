/*
 * Replaces the rounded-rectangle step with a square-cornered drawRect, ignoring roundedX and
 * roundedY and using the inherited rect and paint.
 */
package ui.indicator

import android.graphics.Canvas
import ui.indicator.config.IndicatorConfig

class RectangleIndicatorDrawer(indicatorOptions: IndicatorConfig) : ShapeIndicatorDrawer(indicatorOptions) {
    override fun drawRoundRect(
        canvas: Canvas,
        roundedX: Float,
        roundedY: Float,
    ) {
        canvas.drawRect(
            /* rect = */ rect,
            /* paint = */ paint
        )
    }
}
