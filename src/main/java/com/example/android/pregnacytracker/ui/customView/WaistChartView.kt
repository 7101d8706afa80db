/*
 * Draws up to five waist records as a row of rounded vertical bars and reports the trend between
 * the last two to a listener. setValues copies the records, works out the status and the formatted
 * value, fires both listener callbacks and then invalidates, so onDraw repaints from the stored
 * list. Bar heights place each waist between the two bounds of PregnancyConstants.HEIGHT_RANGE,
 * clamped to the bottom and the top of the view.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.health.DailyRecord
import app.home.HtmlFormatter
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.WaistStatus

class WaistChartView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    interface WaistChartListener {
        fun onEmptyChanged(isEmpty: Boolean)
        fun onStatusChanged(isGoodness: Boolean, status: WaistStatus?, valueText: String)
    }

    var listener: WaistChartListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val values = arrayListOf<DailyRecord>()

    fun setValues(list: List<DailyRecord>?) {
        if (list == null) return
        // Only the first five records are charted; shorter lists are taken whole.
        val data = try {
            list.subList(0, 5).toList()
        } catch (e: Exception) {
            list.toList()
        }
        values.clear()
        values.addAll(data)
        var status = WaistStatus.NORMAL
        // prev and current come from the last two charted records; if either is missing or has a
        // null waist, status stays NORMAL and goodness is true.
        val prev = data.getOrNull(data.size - 2)?.waist?.toFloat()
        val current = data.getOrNull(data.size - 1)?.waist?.toFloat()
        val goodness = if (current != null && prev != null) {
            val diff = current - prev
            // A change of 5 or more in either direction is BAD; for example 80 to 86 gives diff 6,
            // so BAD, with goodness true because the waist grew.
            status = if (diff >= 5 || diff <= -5) WaistStatus.BAD else WaistStatus.GOOD
            current >= prev
        } else true

        // toInt truncates, so 82.7 is shown as 82; with no current waist the text is empty.
        val strWeight = if (current == null) "" else {
            HtmlFormatter.concatWithInt("<big><b>", current.toInt(), "</b></big>cm")
        }
        listener?.onStatusChanged(goodness, status, strWeight)
        listener?.onEmptyChanged(data.isEmpty())
        invalidate()
    }

    private val minWaist = PregnancyConstants.HEIGHT_RANGE.first.toFloat()
    private val maxWaist = PregnancyConstants.HEIGHT_RANGE.second.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // About 60.6% of the width goes to five bars and the rest to four equal gaps; at width
        // 1000 that is total 606, bar width 121.2, gap 98.5 and corner radius 15.15.
        val total = measuredWidth * 0.606f
        val space = (measuredWidth - total) / 4
        val width = total / 5f
        val corners = width / 8

        values.forEachIndexed { index, value ->
            val waist = value.waist?.toFloat() ?: return@forEachIndexed
            val left = index * (space + width)
            val right = left + width
            val bottom = measuredHeight.toFloat()
            val percent = when {
                waist <= minWaist -> 0f
                waist >= maxWaist -> 1f
                else -> (waist - minWaist) / (maxWaist - minWaist)
            }
            val top = bottom - measuredHeight * percent
            rectF.set(left, top, right, bottom)
            // Only the last record in the list gets the second color, which sets it apart from the
            // earlier bars.
            paint.color = if (index == values.lastIndex) {
                Color.parseColor("#F65C84")
            } else {
                Color.parseColor("#3B60A8")
            }
            canvas.drawRoundRect(rectF, corners, corners, paint)
        }
    }
}
