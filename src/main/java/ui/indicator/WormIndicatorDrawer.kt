/*
 * Draws a row of dots in the unselected colour, then overlays the selected state chosen by the
 * config's animationType, with options.progress blending from the selected page towards the next.
 * Types 0 and 2 slide a dot, 3 stretches a rounded bar, 4 shrinks one dot while growing the next,
 * and 5 swaps colours between them. currentPosition and previousPosition are only read here, never
 * written. All circles pass through drawCircle, whose fixed offset computeWidth accounts for.
 */
package ui.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import ui.indicator.config.IndicatorConfig

class WormIndicatorDrawer(indicatorOptions: IndicatorConfig) :
    BaseIndicatorDrawer(indicatorOptions) {
    /**
     * Reused by type 3 on every frame instead of allocating a new RectF.
     */
    private val rect = RectF()

    override fun draw(indicatorOptions: Canvas) {
        when {
            // With zero or one page nothing is drawn.
            options.count > 1 -> {
                val radiusUnselectSize = options.unselectedSize / 2f
                val radiusSelectSize = options.selectedSize / 2f

                // Half of currentPosition is the vertical centre of every dot and also the
                // horizontal offset of dot 0.
                val heightSelected = currentPosition / 2f


                paint.color = options.unselectedColor
                for (i in 0 until options.count) {
                    // Example: unselectedSize 10, spacing 6 and currentPosition 20 put dot i at
                    // 16*i + 10, so dots 0, 1 and 2 centre at 10, 26 and 42.
                    val cx = (options.unselectedSize + options.spacing) * i + (currentPosition / 2f)
                    val cy = currentPosition / 2f
                    drawCircle(indicatorOptions, cx,cy, radiusUnselectSize)
                }


                paint.color = options.selectedColor
                when (options.animationType) {
                    // selected dot shrinks and fades while the next one grows
                    4 -> {
                        val position = options.selectedPosition
                        val progress = options.progress

                        val centerWidth = (options.unselectedSize + options.spacing) * position + (currentPosition / 2f)

                        if (argbEvaluator == null) {
                            argbEvaluator = ArgbEvaluator()
                        }

                        // The selected dot fades towards the unselected colour and its radius
                        // shrinks linearly; with radii 10 and 5 and progress 0.4 it is drawn at 10
                        // - 5*0.4 = 8. At progress 1 it is skipped.
                        if (progress < 1) {
                            argbEvaluator?.let {
                                val color =
                                    it.evaluate(progress, options.selectedColor, options.unselectedColor)
                                paint.color = color as Int
                            }


                            val radius = radiusSelectSize - ((radiusSelectSize - radiusUnselectSize) * progress)
                            drawCircle(indicatorOptions, centerWidth,heightSelected, radius)
                        }


                        // On the last page the growing dot is dot 0, and its radius moves from
                        // previousPosition/2 to currentPosition/2 instead of between the
                        // configured sizes.
                        if (position == options.count - 1) {
                            paint.color =
                                argbEvaluator?.evaluate(progress, options.unselectedColor, options.selectedColor) as Int

                            val startRadius = previousPosition / 2f
                            val endRadius = currentPosition / 2f


                            val radius = startRadius + ((endRadius - startRadius) * progress)
                            val cx = currentPosition / 2f
                            drawCircle(indicatorOptions, cx,heightSelected, radius)
                        } else {
                            // Otherwise the next dot grows from the unselected to the selected
                            // radius while its colour moves towards the selected colour; at
                            // progress 0 it is not drawn.
                            if (progress > 0) {
                                paint.color =
                                    argbEvaluator?.evaluate(progress, options.unselectedColor, options.selectedColor) as Int
                                val startRadius = radiusUnselectSize
                                val endRadius = radiusSelectSize

                                val radius = startRadius + ((endRadius - startRadius) * progress)

                                val cx = centerWidth + options.spacing + options.unselectedSize
                                drawCircle(indicatorOptions, cx, heightSelected, radius)
                            }
                        }
                    }


                    // selected dot slides towards the next position
                    0, 2 -> {
                        val cx = (options.unselectedSize + options.spacing) * options.selectedPosition + (currentPosition / 2f)
                        val cy = currentPosition / 2f

                        // The modulo wraps the last page to dot 0, so from there moveWidth is
                        // negative and the dot slides left across the row.
                        val nextItem = (options.selectedPosition + 1) % options.count

                        val progress = options.progress
                        val moveWidth = nextItem * (options.unselectedSize + options.spacing) + (currentPosition / 2f) - cx
                        // With the numbers above: selected 1 sits at 26 and next at 42, so
                        // progress 0.5 draws the dot at 26 + 16*0.5 = 34.
                        val move = moveWidth * progress
                        drawCircle(indicatorOptions, cx + move, cy, radiusSelectSize)
                    }

                    // stretching rounded bar between the current and the next position
                    3 -> {
                        val unselectedSize = options.unselectedSize.toFloat()
                        val progress = options.progress
                        val position = options.selectedPosition

                        val next = unselectedSize + options.spacing
                        val range: Float = position * next + (currentPosition / 2f)

                        val left: Float
                        val right: Float
                        val margin = 3f

                        // In the first half the right edge reaches towards the next dot; in the
                        // second half the left edge catches up. With a step of 16, progress 0.25
                        // gives range to range + 8, and progress 0.75 gives range + 8 to range +
                        // 16.
                        val spaceRadius = (progress - 0.5f) * next * 2
                        left = range + if (spaceRadius < 0) 0f else spaceRadius
                        right =
                            range + if (progress * next * 2 > next) next else (progress * next * 2)


                        // The bar is widened by half a dot on each side and shifted by the same 3
                        // as the circles; vertically it spans 3 to unselectedSize + 3.
                        rect.set(
                            left - (unselectedSize / 2f) + margin,
                            margin,
                            right + (unselectedSize / 2f) + margin,
                            unselectedSize + margin
                        )
                        indicatorOptions.drawRoundRect(
                            rect,
                            unselectedSize,
                            unselectedSize,
                            paint
                        )
                    }

                    // colours swap between the selected dot and the next one
                    5 -> {
                        val selectedPosition = options.selectedPosition
                        val progress = options.progress
                        var centerWidth = (options.unselectedSize + options.spacing) * selectedPosition + (currentPosition / 2f)

                        if (argbEvaluator == null) {
                            argbEvaluator = ArgbEvaluator()
                        }
                        // The selected dot goes from the selected to the unselected colour, at the
                        // unselected radius throughout.
                        argbEvaluator?.let {
                            paint.color =
                                it.evaluate(
                                    progress,
                                    options.selectedColor,
                                    options.unselectedColor
                                ) as Int
                        }

                        drawCircle(indicatorOptions, centerWidth, heightSelected, radiusUnselectSize)

                        // The partner dot is the next one, or dot 0 when the last page is
                        // selected.
                        centerWidth = if (selectedPosition == options.count - 1) {
                            (options.unselectedSize + options.spacing) * 0 + (currentPosition / 2f)
                        } else {
                            centerWidth + options.spacing + options.unselectedSize
                        }
                        // Passing 1 - progress reverses the blend, so this dot moves from the
                        // unselected to the selected colour.
                        argbEvaluator?.let {
                            paint.color =
                                it.evaluate(
                                    1 - progress,
                                    options.selectedColor,
                                    options.unselectedColor
                                ) as Int
                        }

                        drawCircle(indicatorOptions, centerWidth, heightSelected, radiusSelectSize)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun computeWidth(): Int {
        // Adds 3 on each side to match the offset that drawCircle applies.
        return currentPosition.toInt() + 6
    }

    private fun drawCircle(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        radius: Float
    ) {
        // Every dot centre is shifted by 3 on both axes, the same margin the type 3 bar uses.
        val padding = 3f
        canvas.drawCircle(centerX + padding, centerY + padding, radius, paint)
    }
}
