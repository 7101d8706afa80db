/*
 * Draws weight records as a smoothed line chart over a fixed number of slots: 7 in week mode and 9
 * in month mode. Each record gets a circle, a dashed drop line, a date label and a weight label,
 * and a round add/edit button can appear at the bottom right. setValues fills the parallel
 * dataPoints and pointPositions lists and reports the latest weight, the change status and
 * emptiness to the ChartListener. onDraw draws the axes and calls drawChart, which puts each point
 * into the shared currentPoint, copies it into pointPositions, and then builds the curve and the
 * filled area from those positions. A mode change clears dataPoints, so setValues has to run again
 * before any points show.
 */
package com.example.android.pregnacytracker.ui.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import util.OrdinalFormatter
import app.health.DailyRecord
import app.pregnancy.helpers.ToolsTab as ChartMode
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.WaistStatus

import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.R.styleable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import app.ui.util.ViewExtensions

/**
 * Settings are read from the styled attributes by index in the second init block, after every
 * field declared above it has been initialised.
 */
class LineChartView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {
    /**
     * Supplies the pregnancy start timestamp that week-mode date labels are counted from.
     */
    private val repository = AppPreferences.Provider.getInstance(context)
    /**
     * One slot per visible day, or null for an empty slot; setValues always sizes it to
     * visibleCount together with pointPositions.
     */
    private val dataPoints = mutableListOf<DailyRecord?>()

    init {
        // Sample week and month records
        listOf(
            DailyRecord(2, DailyRecord.WeekDay.DAY_1, null),
            DailyRecord(2, DailyRecord.WeekDay.DAY_2, null),
            DailyRecord(2, DailyRecord.WeekDay.DAY_3, 33f),
            DailyRecord(2, DailyRecord.WeekDay.DAY_4, null),
            DailyRecord(2, DailyRecord.WeekDay.DAY_6, 36f),
            DailyRecord(2, DailyRecord.WeekDay.DAY_6, 46f)
        )
        listOf(
            DailyRecord(1, DailyRecord.WeekDay.DAY_1, 56f),
            DailyRecord(5, DailyRecord.WeekDay.DAY_2, null),
            DailyRecord(17, DailyRecord.WeekDay.DAY_4, null),
            DailyRecord(25, DailyRecord.WeekDay.DAY_6, 152f),
            DailyRecord(29, DailyRecord.WeekDay.DAY_7, 100f),
            DailyRecord(33, DailyRecord.WeekDay.DAY_7, null),
            DailyRecord(33, DailyRecord.WeekDay.DAY_7, 60f)
        )
    }

    /**
     * The first value of the weight range sets the height of the left edge, where the curve starts
     * at x = 0.
     */
    private val targetWeight: Float = PregnancyConstants.WEIGHT_RANGE.first.toFloat()
    private val horizontalPadding = ViewExtensions.roundDpToPx(3.5f)
    private val pointRadius = ViewExtensions.dpToPx(4).toFloat()
    /**
     * Scratch output of updatePointPosition, shared by every point so that drawing allocates no
     * new PointF objects.
     */
    private val currentPoint = PointF()
    private var showDates = true
    private val circlePaint: Paint= Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.primary_color)
        strokeWidth = ViewExtensions.dpToPx(2).toFloat()
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#3B60A8")
    }

    private val strokeWidth = ViewExtensions.dpToPx(1)

    private val dashLength = ViewExtensions.dpToPx(6).toFloat()
    private val dashGap = ViewExtensions.dpToPx(4).toFloat()

    private val dashedPaint = Paint().apply {
        this.color = ContextCompat.getColor(context, R.color.primary_color)
        this.style = Paint.Style.STROKE
        this.strokeWidth = ViewExtensions.dpToPx(1).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        // Called on the view from inside apply, so it switches the whole view to a software layer
        // that uses this paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, this)
    }

    /**
     * Closed into the filled area under the curve and drawn with areaPaint.
     */
    private val linePath = android.graphics.Path()
    /**
     * Holds a copy of linePath taken before linePath is closed down to the bottom edge, and is
     * stroked with curvePaint.
     */
    private val fillPath = android.graphics.Path()

    private val curvePaint = Paint().apply {
        color = Color.parseColor("#33F65C84")
        strokeWidth = ViewExtensions.dpToPx(2).toFloat()
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val areaPaint = Paint().apply {
        color = Color.parseColor("#26F65C84")
        strokeWidth = ViewExtensions.dpToPx(2).toFloat()
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val weightPaint = TextPaint().apply {
        color = Color.parseColor("#3B60A8")
        typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
        textSize = ViewExtensions.spToPx(12f)
        isAntiAlias = true
    }

    private val datePaint = TextPaint().apply {
        color = Color.parseColor("#3B60A8")
        typeface = ResourcesCompat.getFont(context, R.font.raleway_regular)
        textSize = ViewExtensions.spToPx(8f)
        isAntiAlias = true
    }

    private val topRect = RectF()
    private val bottomRect = RectF()
    private val textBounds = Rect()

    /**
     * Set only while the add button is drawn; onTouchEvent hit-tests against it.
     */
    private val addButtonBounds = RectF()
    private val addButtonPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.primary_color)
    }
    private var addIcon: Bitmap? = null
    /**
     * Uptime of the last tap on the add button, used to drop taps that come less than one second
     * apart.
     */
    private var lastClickTime = 0L
    /**
     * Number of slots: 7 in week mode, 9 in month mode.
     */
    private var visibleCount = 7
    private var isAddMode: Boolean = false
    /**
     * The setter also runs from the init block when the mode comes from XML. It clears dataPoints
     * but leaves pointPositions as it is.
     */
    var mode: ChartMode = ChartMode.WEEK
        set(value) {
            field = value
            dataPoints.clear()
            when (field) {
                ChartMode.WEEK -> {
                    visibleCount = 7
                    unitLabel = "D"
                }
                ChartMode.MONTH -> {
                    visibleCount = 9
                    unitLabel = "M"
                }
            }
            invalidate()
        }

    var showAddButton = true
        set(value) {
            field = value
            invalidate()
        }

    private var unitLabel: String = "D"

    /**
     * Callbacks from setValues (values and empty state) and from onTouchEvent (add button).
     */
    interface ChartListener {
        fun onValuesChanged(increased: Boolean?, status: WaistStatus, summary: String)
        fun onAddClicked()
        fun onEmptyStateChanged(isEmpty: Boolean)
    }

    var listener: ChartListener? = null

    /**
     * Runs parallel to dataPoints. A slot holds a PointF only when its record has a positive
     * weight, and drawChart fills in its coordinates.
     */
    private val pointPositions = mutableListOf<PointF?>()

    init {
        val ta = context.obtainStyledAttributes(attrs, styleable.LineChartView, 0, 0)
        // The indexes refer to positions in the LineChartView styleable array: 0 for dates, 1 for
        // mode and 3 for the add button.
        showDates = ta.getBoolean(0, true)
        showAddButton =
            ta.getBoolean(3, showAddButton)
        val modeValue =
            ta.getInt(1, mode.ordinal)
        // An out-of-range ordinal keeps the current mode, but the setter still runs, so
        // visibleCount and unitLabel are set again either way.
        mode = ChartMode.values().getOrNull(modeValue) ?: mode
        ta.recycle()
    }

    /**
     * Writes the screen position of slot index into currentPoint. Example: index 2, stepX 40,
     * padding 10, radius 8 and no scroll give x = 80 + 18 = 98, or 138 when dates shift everything
     * one step right. With total height 200, labelHeight 160, weight 50 and max 100, y = 200 - 80
     * = 120.
     */
    private fun updatePointPosition(
        index: Int,
        weight: Float?,
        maxWeight: Float?,
        labelHeight: Float,
        totalChartHeight: Float,
        stepX: Float,
        scrollOffset: Float
    ) {
        // A null weight moves only x and keeps the y of the point handled before it.
        if (weight == null) {
            val normalX =
                index * stepX + (horizontalPadding + pointRadius) - scrollOffset
            currentPoint.x = if (showDates) normalX + stepX else normalX
            return
        }
        // With no maximum weight, currentPoint is left unchanged.
        if (maxWeight == null) return

        val x = index * stepX + (horizontalPadding + pointRadius) - scrollOffset
        // The heaviest record lands at total - labelHeight, which is 20% of the chart height below
        // the top.
        val y = totalChartHeight - (weight / maxWeight) * labelHeight

        currentPoint.x = if (showDates) x + stepX else x
        currentPoint.y = y
    }

    private val controlPoint1 = PointF()
    private val controlPoint2 = PointF()

    /**
     * Both control points sit at the midpoint x, so the curve leaves and enters each point
     * horizontally. Example: (100,50) to (140,90) uses controls (120,50) and (120,90). Nothing is
     * added when either end is null.
     */
    private fun addCurveSegment(prev: PointF?, curr: PointF?) {
        if (prev == null || curr == null) return

        val cpx = (prev.x + curr.x) / 2

        controlPoint1.x = cpx
        controlPoint1.y = prev.y
        controlPoint2.x = cpx
        controlPoint2.y = curr.y

        linePath.cubicTo(
            controlPoint1.x, controlPoint1.y,
            controlPoint2.x, controlPoint2.y,
            curr.x, curr.y
        )
    }

    private fun drawChart(canvas: Canvas?, totalChartHeight: Float) {
        val labelHeight = totalChartHeight - 0.2f * totalChartHeight
        // With the button shown, 64dp is kept free on the right for it; without the button, 24dp
        // is kept.
        val chartWidth =
            if (showAddButton) measuredWidth - ViewExtensions.dpToPx(64) - horizontalPadding else measuredWidth - ViewExtensions.dpToPx(24) - horizontalPadding

        // With dates, the width is split into visibleCount steps instead of visibleCount - 1,
        // which leaves room for the one-step shift. Example: width 308 and radius 8 give 300 / 7,
        // about 42.9 px per step.
        val stepX = (chartWidth - pointRadius) / if (showDates) visibleCount else visibleCount - 1

        // The first weighted slot is scrolled to the left start. When no slot has a weight,
        // indexOfFirst returns -1 and the offset becomes 0.
        val firstValidIndex = dataPoints.indexOfFirst { it?.weight != null }.let { if (it < 0) 0 else it }
        val scrollOffset = firstValidIndex * stepX

        // Null records and null weights count as 0. For an empty list the result is null, so no y
        // values are computed.
        val maxWeightRecord = dataPoints.maxByOrNull { it?.weight ?: 0f }
        var lastWeight: Float? = null
        // Whether the previous weight label was moved below its point
        var isClose = false


        dataPoints.forEachIndexed { i, record ->
            record ?: run {
                isClose = false
                return@forEachIndexed
            }
            val day = i + 1
            val weight = record.weight

            updatePointPosition(
                i,
                record.weight,
                maxWeightRecord?.weight,
                labelHeight,
                totalChartHeight,
                stepX,
                scrollOffset
            )


            canvas?.drawCircle(currentPoint.x, currentPoint.y, pointRadius, circlePaint)
            canvas?.drawLine(
                currentPoint.x,
                currentPoint.y + dashLength,
                currentPoint.x,
                totalChartHeight - dashLength,
                dashedPaint
            )
            // Copies the coordinates into the slot's own PointF. Slots without a PointF are
            // skipped.
            pointPositions.getOrNull(i)?.set(currentPoint)

            if (showDates) {
                val dateText = when (mode) {
                    ChartMode.WEEK -> {
                        val startMillis = repository.mom.startDate
                        // Counts whole weeks before this one plus the weekday ordinal, in days
                        // after the start timestamp. Example: week 2 and ordinal 2 give 9 days.
                        val millis = (record.weekNumber - 1) * 7 * 86400000L + record.day.ordinal * 86400000L + startMillis
                        val dateFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
                        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
                        dateFormat.format(calendar.time)
                    }

                    ChartMode.MONTH -> {
                        // day is the slot index plus one, so labels run from 1 to visibleCount.
                        when (day) {
                            1 -> OrdinalFormatter.withSuffix(day, "st")
                            2 -> OrdinalFormatter.withSuffix(day, "nd")
                            3 -> OrdinalFormatter.withSuffix(day, "rd")
                            else -> OrdinalFormatter.withSuffix(day, "th")
                        }
                    }
                }

                // Centres the date under its point, on a baseline 6dp above the bottom.
                val textX = currentPoint.x - datePaint.measureText(dateText) / 2
                val textY = measuredHeight.toFloat() - ViewExtensions.dpToPx(6)
                canvas?.drawText(dateText, textX, textY, datePaint)
                // Drawn on every pass at the same left spot, so the unit label appears once.
                canvas?.drawText(unitLabel, 0f, textY, datePaint)

                weight?.let {
                    val weightText = "${it}kg"
                    val textWidth = weightPaint.measureText(weightText)
                    val textX = currentPoint.x - textWidth / 2
                    var textY: Float
                    dataPoints.getOrNull(i - 1)?.let { previous ->
                        lastWeight = previous.weight
                        lastWeight?.run {
                            // The label drops below only if the last label was not dropped, the
                            // previous weight is within 10 and a step is narrower than the text.
                            // Consecutive close labels therefore alternate between above and
                            // below.
                            isClose = !isClose && abs(this - it) <= 10 && stepX <= textWidth
                        }
                    }


                    if (!isClose) {
                        // Above: the baseline is one text height over the centre of the point.
                        textY = currentPoint.y - weightPaint.let {
                            it.getTextBounds(weightText, 0, weightText.length, textBounds)
                            textBounds.height()
                        }
                    } else {
                        // Below: one text height plus the point radius under the centre of the
                        // point.
                        textY = currentPoint.y + weightPaint.let {
                            it.getTextBounds(weightText, 0, weightText.length, textBounds)
                            textBounds.height()
                        } + pointRadius

                    }

                    canvas?.drawText(weightText, textX, textY, weightPaint)
                }
            }
        }

        // Computes the left-edge height from targetWeight. If no maximum exists, currentPoint
        // keeps the last drawn point instead.
        updatePointPosition(
            0,
            targetWeight,
            maxWeightRecord?.weight,
            labelHeight,
            totalChartHeight,
            stepX,
            scrollOffset
        )
        linePath.reset()
        linePath.moveTo(0f, currentPoint.y)
        // With no filled slot, no curve or area is drawn.
        val firstNonNull = pointPositions.find { it != null }

        if (firstNonNull != null) {
            addCurveSegment(currentPoint, firstNonNull)
            // Handles a single slot on its own, since the loop below then never runs.
            if (pointPositions.size == 1) {
                fillPath.set(linePath)
                pointPositions.getOrNull(0)?.let { last ->
                    linePath.lineTo(last.x, totalChartHeight)
                }
                linePath.lineTo(0f, totalChartHeight)
                linePath.lineTo(0f, firstNonNull.y)
            }
            for (i in 1 until pointPositions.size) {
                var prev = pointPositions.getOrNull(i - 1)
                var go = i-1
                // Steps back past empty slots to the nearest filled one, so the curve bridges
                // gaps. getOrNull returns null at -1, which ends the search.
                while (prev == null && go>=0) {
                    go--
                   prev = pointPositions.getOrNull(go)

                }
                val curr = pointPositions.getOrNull(i)
                // An empty final slot drops the outline from the last filled point to the bottom
                // before the area is closed.
                if (curr == null && i == pointPositions.size - 1) {
                    prev?.let { last ->
                        linePath.lineTo(last.x, totalChartHeight)
                    }
                    fillPath.set(linePath)

                    linePath.lineTo(0f, totalChartHeight)
                    linePath.lineTo(0f, firstNonNull.y)
                }
                addCurveSegment(prev, curr)
                // When the final slot is filled, the stroke copy is taken first. linePath is then
                // extended down to the bottom, left to x = 0 and back up to the first point's
                // height.
                if (i == pointPositions.size - 1) {
                    fillPath.set(linePath)

                    pointPositions.getOrNull(i)?.let { last ->
                        // Add a line to the bottom of the chart
                        linePath.lineTo(last.x, totalChartHeight)
                    }
                    linePath.lineTo(0f, totalChartHeight)
                    linePath.lineTo(0f, firstNonNull.y)
                }
            }
            // Closing links back to the curve's starting height at x = 0 and seals the area.
            linePath.close()

            canvas?.drawPath(linePath, areaPaint)
            canvas?.drawPath(fillPath, curvePaint)
        }


        // The button is drawn only together with dates, so addButtonBounds stays empty, and taps
        // never hit, when dates are hidden.
        if (showDates && showAddButton) {
            // The radius equals the height of the date strip, and the circle's centre sits on the
            // horizontal axis line.
            val radius = measuredHeight - totalChartHeight
            val centerX = measuredWidth - ViewExtensions.dpToPx(32).toFloat()
            val centerY = totalChartHeight

            canvas?.drawCircle(centerX, centerY, radius, addButtonPaint)

            addButtonBounds.apply {
                left = centerX - radius
                right = centerX + radius
                top = centerY - radius
                bottom = centerY + radius
            }

            addIcon?.let { icon ->
                val iconSize = if (isAddMode) radius / 2 else radius * 3 / 8
                val scaledSize = (2 * iconSize).toInt()
                // A scaled size of 0 makes createScaledBitmap throw, and the exception is only
                // printed.
                try {
                    val scaledIcon =
                        Bitmap.createScaledBitmap(icon, scaledSize, scaledSize, false)
                    canvas?.drawBitmap(scaledIcon, centerX - iconSize, centerY - iconSize, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDates) {
            // The height of a sample date string sets how much space the date strip takes at the
            // bottom.
            datePaint.getTextBounds("26/09", 0, 5, textBounds)
            val textHeight = textBounds.height().toFloat()
            val halfStrokeWidth = strokeWidth.toFloat()

            // The horizontal axis ends 12dp plus one text height above the bottom. The chart is
            // drawn above that line.
            val topEndY = measuredHeight.toFloat() - textHeight - ViewExtensions.dpToPx(12)

            // A horizontal bar strokeWidth thick, across the full width, just above topEndY.
            topRect.apply {
                left = 0f
                top = topEndY - halfStrokeWidth
                right = measuredWidth.toFloat()
                bottom = topEndY
            }

            // A vertical bar strokeWidth wide at the left edge, from the top down to the axis.
            bottomRect.apply {
                left = 0f
                top = 0f
                bottom = topEndY
                right = left + halfStrokeWidth
            }

            canvas.drawRect(topRect, backgroundPaint)
            canvas.drawRect(bottomRect, backgroundPaint)
            drawChart(canvas, topEndY)
        } else {
            drawChart(canvas, measuredHeight.toFloat())
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP is handled here; the other actions go to the base class.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (addButtonBounds.contains(event.x, event.y)) {
                    val currentClickTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentClickTime - lastClickTime
                    // Updated even when a tap is dropped, so a run of quick taps keeps being
                    // ignored until a one-second pause.
                    lastClickTime = currentClickTime

                    if (elapsedTime > 1000) {
                        listener?.onAddClicked()
                    }
                } else {
                    super.performClick()
                }
                // Returns false on ACTION_UP whether or not the button was hit.
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Picks the add or edit icon and redraws. Any loading failure is printed and leaves the
     * previous icon.
     */
    fun setAddMode(addMode: Boolean) {
        isAddMode = addMode
        try {
            addIcon = if (addMode) {
                ContextCompat.getDrawable(context, R.drawable.ic_add_white)?.toBitmap()
            } else {
                BitmapFactory.decodeResource(resources, R.drawable.ic_edit_white)
            }
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable) {
            return bitmap
        }
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    /**
     * A null list is ignored and no callbacks fire. Otherwise both lists are reset to visibleCount
     * empty slots before records are placed.
     */
    fun setValues(records: List<DailyRecord>?) {
        if (records == null) return
        dataPoints.clear()
        pointPositions.clear()
        repeat(visibleCount) {
            dataPoints.add(null)
            pointPositions.add(null)
        }

        records.forEachIndexed { i, it ->
            if (i < visibleCount) {
                // Week mode puts a record in the slot of its weekday ordinal; month mode uses its
                // position in the list. Only the first visibleCount records are considered.
                val day = if (mode == ChartMode.WEEK) it.day.ordinal else i
                try {
                    // Records with a null or non-positive weight leave their slot empty. A later
                    // record for the same slot replaces an earlier one, and an out-of-range
                    // ordinal is caught and printed.
                    it.weight?.let { weight ->
                        if (weight > 0) {
                            dataPoints[day] = it
                            pointPositions[day] = PointF()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Weights of the last record and of the record before it
        var latestWeight: Float? = null
        var previousWeight: Float? = null
        // Covers every record, not only the visible ones. It ends holding the last record's weight
        // and the weight of the record before it.
        for (i in records.indices) {
            latestWeight = records[i].weight
            previousWeight = records.getOrNull(i - 1)?.weight
        }

        val valueText = latestWeight?.let { weight ->
            "<big><b>$weight</b></big>Kg"
        } ?: ""

        // With fewer than two weights the status stays NORMAL and isWeightGain stays true.
        var waistStatus = WaistStatus.NORMAL
        var isWeightGain = true

        if (previousWeight != null && latestWeight != null) {
            // A change of more than 5 is BAD, otherwise GOOD. Example: 65.5 then 62 is a change of
            // 3.5, which gives GOOD with isWeightGain false.
            waistStatus = if (abs(latestWeight - previousWeight) > 5f
            ) {
                WaistStatus.BAD
            }else
                WaistStatus.GOOD
            isWeightGain = latestWeight >= previousWeight
        }
        listener?.onValuesChanged(isWeightGain, waistStatus, valueText)
        // An empty list reports empty and comes with an empty summary text.
        listener?.onEmptyStateChanged(records.isEmpty())

        invalidate()
    }
}
