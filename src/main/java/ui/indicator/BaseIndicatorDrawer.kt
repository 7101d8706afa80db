/*
 * Shared state for indicator drawers: the config, an anti-aliased Paint, position values and a
 * colour evaluator that subclasses read and update while drawing. Subclasses supply draw, and the
 * evaluator is created up front only for animation types 4 and 5.
 */
package ui.indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import ui.indicator.config.IndicatorConfig

abstract class BaseIndicatorDrawer (mIndicatorOptions: IndicatorConfig) :
    IndicatorDrawer {
    @JvmField
    protected val options: IndicatorConfig = mIndicatorOptions

    @JvmField
    protected val paint: Paint = Paint()

    @JvmField
    protected var currentPosition: Float = 0f

    @JvmField
    protected var previousPosition: Float = 0f

    @JvmField
    protected val positions: IndicatorPosition = IndicatorPosition()

    @JvmField
    protected var argbEvaluator: ArgbEvaluator? = null

    inner class IndicatorPosition {
        var start: Int = 0
        var end: Int = 0
    }

    open fun computeWidth(): Int {
        // Default width is the config's maxSize plus 3.
        return options.maxSize.toInt() + 3
    }

    init {
        paint.isAntiAlias = true

        // animation types 4 and 5 blend colours
        when (options.animationType) {
            4,
            5,

                -> argbEvaluator = ArgbEvaluator()

            else -> {}
        }
    }
}
