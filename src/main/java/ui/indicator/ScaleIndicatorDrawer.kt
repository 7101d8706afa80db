/*
 * Supplies the corner rule for ShapeIndicatorDrawer by drawing its current rect with the radii it
 * is given.
 */
package ui.indicator

import android.graphics.Canvas
import ui.indicator.config.IndicatorConfig

class ScaleIndicatorDrawer(indicatorOptions: IndicatorConfig) : ShapeIndicatorDrawer(indicatorOptions) {
    override fun drawRoundRect(canvas: Canvas, roundedX: Float, roundedY: Float) {
        canvas.drawRoundRect(rect, roundedX, roundedY, paint)
    }
}
