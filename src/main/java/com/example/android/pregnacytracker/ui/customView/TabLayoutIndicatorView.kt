/*
 * moveIndicator stores the new target and then does one of two things. It either sets currentX to
 * the target and redraws, or starts a 250 ms ValueAnimator from the previous target whose updates
 * go to TabIndicatorAnimatorListener. onDraw turns the screen coordinate into a local one by
 * subtracting the view's own screen position, and draws a circle whose diameter is the view
 * height.
 */
package com.example.android.pregnacytracker.ui.customView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import tabs.TabIndicatorAnimatorListener

/**
 * A dot under the selected tab. Positions are screen x coordinates of the tab centers:
 * initialX is the first tab's, currentX the one drawn.
 */
class TabLayoutIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var initialX = 0f
    var currentX = 0f
    private var targetX = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary_color)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val location = IntArray(2)
        // The conversion is done at draw time, so the dot stays under the same screen point when
        // the view moves. For example, currentX 540 in a view starting at screen x 40 is drawn at
        // local x 500.
        getLocationOnScreen(location)
        val radius = height / 2f
        canvas.drawCircle(currentX - location[0], radius, radius, paint)
    }

    companion object {
        @JvmStatic
        fun moveIndicator(indicator: TabLayoutIndicatorView, centerX: Int, animate: Boolean) {
            // The start is the last requested target, not the drawn currentX; the first call
            // starts from 0.
            val from = indicator.targetX
            indicator.targetX = centerX.toFloat()
            if (!animate) {
                indicator.currentX = centerX.toFloat()
                indicator.invalidate()
                return
            }
            ValueAnimator.ofFloat(from, centerX.toFloat()).apply {
                duration = 250
                addUpdateListener(TabIndicatorAnimatorListener(indicator))
                start()
            }
        }
    }
}
