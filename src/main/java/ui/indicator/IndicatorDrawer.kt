/*
 * Contract for any object that renders a page indicator onto a Canvas.
 */
package ui.indicator

import android.graphics.Canvas

interface IndicatorDrawer {
    fun draw(indicatorOptions: Canvas)
}
