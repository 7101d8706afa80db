/*
 * Draws a week number inside a circle; the drawing style depends on state. Setting state recolors
 * the text paint and the circle paint and redraws. A selected week gets a filled circle with white
 * text. A week after the current one gets an accent outline and accent text, and an earlier week
 * gets a primary-color outline and text. onDraw skips the text view's own drawing and centres the
 * text itself.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import app.ui.util.ViewExtensions

class NumberWeekView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatTextView(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val primaryColor = ContextCompat.getColor(context, R.color.primary_color)
    @ColorInt
    private val accentColor = Color.parseColor("#FBBACA")
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = ViewExtensions.dpToPx(1.5f).toFloat()
    }
    private val textBounds = Rect()
    /**
     * The declared initial value does not run this setter, so init assigns a state to set the
     * paints.
     */
    var state: WeekState = WeekState.NEXT_CURRENT_UNSELECTED
        set(value) {
            if (value == WeekState.NEXT_CURRENT_UNSELECTED) {
                paint.color = accentColor
                circlePaint.color = accentColor
                circlePaint.style = Paint.Style.STROKE
            } else {
                circlePaint.color = primaryColor
                circlePaint.style = when (value) {
                    WeekState.SELECTED -> {
                        paint.color = Color.WHITE
                        Paint.Style.FILL
                    }
                    else -> {
                        paint.color = primaryColor
                        Paint.Style.STROKE
                    }
                }
            }
            field = value
            invalidate()
        }


    init {
        state = WeekState.PREV_CURRENT_UNSELECTED
    }

    /**
     * The radius is half the smaller side minus 1.5dp, which keeps the stroke inside the bounds.
     */
    override fun onDraw(canvas: Canvas) {
        val startX = width / 2f
        val startY = height / 2f
        canvas.drawCircle(startX, startY,
            minOf(startX, startY) - ViewExtensions.dpToPx(1.5f), circlePaint)

        val textWidth = paint.measureText(text.toString())
        paint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
        val textHeight = textBounds.height().toFloat()
        // When the text contains any of 3, 4, 5, 7 or 9, the baseline is raised by 0.17 of the
        // text height: 3.4px for 20px-tall text.
        val numberWithTail = "[34579]".toRegex().containsMatchIn(text)
        val textAscent = if (numberWithTail) {
            textHeight / 2f + startY - 0.17f * textHeight
        } else {
            textHeight / 2f + startY
        }
        canvas.drawText(text.toString(), startX - textWidth/2 , textAscent, paint)
    }

    enum class WeekState {
        SELECTED,
        PREV_CURRENT_UNSELECTED,
        NEXT_CURRENT_UNSELECTED,
    }
}
