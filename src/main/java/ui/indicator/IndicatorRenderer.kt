/*
 * Chooses a concrete drawer from the config's indicatorType and forwards every draw call to it.
 * Init runs createDrawer once, so draw never meets an unset drawer, and a later call swaps the
 * drawer.
 */
package ui.indicator

import android.graphics.Canvas
import ui.indicator.config.IndicatorConfig

class IndicatorRenderer(indicatorOptions: IndicatorConfig) :
    IndicatorDrawer {
    private lateinit var mIDrawer: BaseIndicatorDrawer

    override fun draw(indicatorOptions: Canvas) {
        mIDrawer.draw(indicatorOptions)
    }

    fun createDrawer(indicatorOptions: IndicatorConfig) {
        // Type 2 selects the rectangle drawer, 4 the scale drawer, and every other value, unknown
        // ones included, the worm drawer.
        when (indicatorOptions.indicatorType) {
            2 -> mIDrawer = RectangleIndicatorDrawer(indicatorOptions)
            4 -> mIDrawer = ScaleIndicatorDrawer(indicatorOptions)
            else -> mIDrawer = WormIndicatorDrawer(indicatorOptions)
        }
    }

    init {
        createDrawer(indicatorOptions)
    }
}
