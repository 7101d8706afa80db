/*
 * Draws a bar chart of daily records: a left axis with seven value labels, a bottom axis, and one
 * bar per slot with a date or ordinal label under it. setData buckets the records into 7 slots by
 * weekday or 10 by week number, and sets the value range for the current mode. It also reports a
 * waist status and text, emptiness and the mode to the listener, then invalidates. onDraw reads
 * dataSlots, minValue, maxValue, columnCount and mode as setData left them. setMode re-runs
 * setData on the stored list.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.pregnancy.helpers.ToolsTab
import app.pregnancy.helpers.WaistStatus
import com.babymon.pregnancy.tracker.apps.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.health.DailyRecord
import com.google.gson.Gson
import logging.Logger
import app.ui.util.ViewExtensions

class CubicChartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val lineColor = Color.parseColor("#3B60A8")
    /**
     * Shared by the axis, the gridline and every bar; its color is reassigned at the start of each
     * draw.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * Paint for the left-axis value labels; its text width and height also set the axis offset and
     * top padding.
     */
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary_color)
        typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
        textSize = ViewExtensions.spToPx(14f)
    }

    /**
     * Paint for the labels under the bars, whose height fixes the space kept below the axis.
     */
    private val smallLabelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary_color)
        typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
        textSize = ViewExtensions.spToPx(10f)
    }

    /**
     * Reused for each bar on every draw rather than allocated per bar.
     */
    private val barRect = RectF()
    /**
     * Empty space kept to the right of the last column.
     */
    private val endPadding = ViewExtensions.dpToPxInt(16)

    private var mode = ChartMode.MACHINE_COUNT
    var listener: ChartListener? = null

    private var dataMode = ToolsTab.WEEK
    private var columnCount = 7
    /**
     * Value range for bar scaling; setData sets it to 0..largest count in MACHINE_COUNT mode and
     * to 60..180 otherwise.
     */
    private var minValue = 60
    private var maxValue = 180
    /**
     * Copy of the last non-null list given to setData, so setMode can rebuild the slots.
     */
    private val dataList: ArrayList<DailyRecord> = arrayListOf()
    /**
     * One entry per column, null where no record qualified. It starts with a single record, so
     * before the first setData the chart has one slot, and init takes the count maximum from it.
     */
    private val dataSlots: ArrayList<DailyRecord?> = arrayListOf(DailyRecord(
        weekNumber = 2,
        day = DailyRecord.WeekDay.DAY_1,
        sys = arrayListOf(
            179f,
            100f,
            50f
        ),
        waist = 0.125f
    )
    )
    /**
     * Scratch rectangle filled by getTextBounds; both label measurements in onDraw write into it.
     */
    private val textBounds = Rect()

    private val axisRect = RectF()

    private val gridRect = RectF()

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, com.example.android.pregnacytracker.R.styleable.CubicChartView, 0, 0
        )

        typedArray.apply {
            // styleable index of the chart mode attribute
            mode = getInt(6, mode.ordinal).let {
                // An ordinal outside the enum keeps the current mode.
                ChartMode.values().getOrNull(it) ?: mode
            }
        }.recycle()

        // Only count mode derives its range from data; the other modes keep the 60..180 defaults.
        if (mode == ChartMode.MACHINE_COUNT) {
            minValue = 0
            maxValue = dataSlots.filterNotNull().maxOfOrNull {
                it.machineCount
            }?.toInt() ?: 0
        }
    }

    /**
     * Passes a copy because setData clears dataList before adding from its argument, so passing
     * dataList itself would leave it empty.
     */
    fun setMode(newMode: ChartMode) {
        mode = newMode
        setData(dataList.toList(), dataMode)
    }

    /**
     * Rebuilds the slots and the range for the given tab, then notifies the listener and redraws.
     * A null list only updates the tab, column count and mode callback, and keeps the old slots.
     */
    fun setData(data: List<DailyRecord>?, dataMode: ToolsTab) {
        this.dataMode = dataMode
        this.columnCount = if (dataMode == ToolsTab.WEEK) 7 else 10
        // Fires before the null check, so it is sent even when data is null.
        listener?.onModeChanged(mode)

        data ?: return
        // The count maximum is truncated to Int, and is 0 for an empty list.
        if (mode == ChartMode.MACHINE_COUNT) {
            minValue = 0
            maxValue = data.maxOfOrNull {
                it.machineCount
            }?.toInt() ?: 0
        } else {
            minValue = 60
            maxValue = 180
        }

        kotlin.run {
            dataList.clear()
            dataList.addAll(data)
            // Every slot is reset to null, so a slot that no record fills stays empty and draws no
            // SYS, DIA or PULSE bar.
            dataSlots.clear()
            repeat(columnCount) {
                dataSlots.add(null)
            }
        }
        kotlin.run {
            Logger.forest.logDebug("LIST: ${Gson().toJson(data)}")
            var count = 0
            data.forEach {
                // Only the first columnCount records are considered; later ones are skipped, not
                // the loop ended.
                if (count++ >= columnCount) {
                    return@forEach
                }
                // WEEK uses the weekday position (DAY_1 goes to slot 0); other tabs use weekNumber
                // - 1, so week 3 goes to slot 2.
                val dataSlotIndex = if (dataMode == ToolsTab.WEEK) {
                    it.day.ordinal
                } else {
                    it.weekNumber - 1
                }
                // An index outside 0 until columnCount throws here and is caught, so that record
                // is dropped.
                try {
                    val value = when (mode) {
                        ChartMode.SYS -> it.sysDayAverage.toFloat()
                        ChartMode.DIA -> it.diaDayAverage.toFloat()
                        ChartMode.PULSE -> it.pulseDayAverage.toFloat()
                        ChartMode.MACHINE_COUNT -> it.machineCount
                    }
                    // Only a record with a positive value for the current mode fills a slot; a
                    // later record for the same slot replaces an earlier one.
                    if (value > 0) {
                        dataSlots[dataSlotIndex] = it
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Walks from the last record back: the first non-null waist becomes todayWaist, and the
        // next non-null one becomes maxWaist, which is the earlier reading, not a maximum.
        val (todayWaist, maxWaist) = kotlin.run {
            var curWaist: Float? = null
            var prevWaist: Float? = null
            var index = data.size - 1
            while (index >= 0) {
                val item = data[index]
                if (curWaist == null) {
                    curWaist = item.waist
                } else if (prevWaist == null) {
                    prevWaist = item.waist
                }
                if (curWaist != null && prevWaist != null) {
                    break
                }
                index--
            }
            curWaist to prevWaist
        }

        // Compares the two latest waists: 76 after 70 gives diff 6, which is BAD; 72 after 70
        // gives 2, which is GOOD; fewer than two readings give NORMAL.
        val waistStatus: WaistStatus = run {
            val diff = if (todayWaist != null && maxWaist != null) todayWaist - maxWaist else null
            when (diff) {
                null -> WaistStatus.NORMAL
                else -> when {
                    diff >= 5f -> WaistStatus.BAD
                    diff <= -5f -> WaistStatus.BAD
                    else -> WaistStatus.GOOD
                }
            }
        }

        // Markup for the listener, for example 76.0 becomes "<big><b>76.0</b></big>cm"; it is
        // empty when no waist is found.
        val waistText = when (todayWaist) {
            null -> ""
            else -> "<big><b>" + todayWaist + "</b></big>" + "cm"
        }

        // Status is sent before emptiness, both after the slots are rebuilt.
        listener?.onStatusChanged(waistStatus, waistText)
        listener?.onEmptyChanged(data.isEmpty())

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val labelList = arrayListOf<String>()

        // Six steps between seven labels. For example, a count maximum of 20 becomes 24 with step
        // 4 (24, 20 … 0). The 60..180 range gives step 20 (180, 160 … 60).
        // raise the maximum to the next multiple of 6 above it
        val axisMax = if (mode == ChartMode.MACHINE_COUNT) (maxValue / 6 + 1) * 6 else maxValue
        val valueStep = if (mode == ChartMode.MACHINE_COUNT) {
            axisMax / 6
        } else {
            (maxValue - minValue) / 6
        }

        // Width of a three-digit label; value labels are right-aligned inside it, and the axis
        // starts just after it.
        val maxValueLabelLength = labelPaint.measureText("000")
        val strokeWidth = ViewExtensions.dpToPxInt(1)
        val startPaddingBasis = ViewExtensions.dpToPxInt(4)
        val largeLabelPadding = ViewExtensions.dpToPxInt(2)
        val smallLabelBound = kotlin.run {
            smallLabelPaint.getTextBounds("26/09", 0, 5, textBounds)
            textBounds
        }
        // smallLabelBound is the same Rect as textBounds, so its height must be read here before
        // the next getTextBounds overwrites it.
        val smallLabelHeight = smallLabelBound.height().toFloat()
        val largeLabelHeight = kotlin.run {
            labelPaint.getTextBounds("180", 0, 3, textBounds)
            textBounds
        }.height().toFloat()

        // add Y label
        repeat(7) { index ->
            val value = axisMax - valueStep * index
            // Values from 1 to 9 are padded to two digits, e.g. "04"; zero stays "0".
            labelList.add(
                if (value in (1..9)) {
                    "0$value"
                } else {
                    value.toString()
                }
            )
        }

        // layout axis
        val bottomMovingPadding = 1.5f
        val axisStartX = largeLabelPadding + maxValueLabelLength
        // Leaves 1.5 small-label heights plus 4dp below the axis for the bar labels.
        val axisStartY = measuredHeight - (bottomMovingPadding * smallLabelHeight) -
                startPaddingBasis

        // The horizontal axis is a 1dp-thick strip ending exactly at axisStartY, across the full
        // width.
        axisRect.left = axisStartX
        axisRect.top = axisStartY - strokeWidth
        axisRect.right = measuredWidth.toFloat()
        axisRect.bottom = axisStartY

        // The vertical line runs from the top down to the axis, 1dp wide, at the axis start.
        gridRect.top = 0f
        gridRect.bottom = axisStartY
        gridRect.left = axisStartX
        gridRect.right = axisStartX + strokeWidth

        linePaint.color = lineColor
        canvas.drawRect(axisRect, linePaint)
        canvas.drawRect(gridRect, linePaint)

        // draw value
        val valueTopPadding = largeLabelHeight
        // Spreads the seven baselines from one label height below the top down to the axis, so the
        // last label (the minimum) sits on the axis line.
        val valueStep2 = (axisStartY - valueTopPadding) / (labelList.size - 1)
        // Labels are listed top-down, largest first; each is right-aligned against the three-digit
        // width.
        labelList.forEachIndexed { index, value ->
            var nextLabelX = maxValueLabelLength - labelPaint.measureText(value)
            var nextLabelY = index * valueStep2 + valueTopPadding

            // special case
            if (index == 0 && (value.endsWith("8") || value.endsWith("6"))) {
                nextLabelY += ViewExtensions.dpToPxInt(1)
            }

            canvas.drawText(value, nextLabelX, nextLabelY, labelPaint)
        }

        //draw chart
        val labelDistance = (measuredWidth - axisStartX - endPadding) / columnCount
        // Each column is an equal share of the width between the axis and the end padding; bars
        // take 60% of it. With a share of 100px, a bar is 60px wide.
        val columnWidth = labelDistance * 0.6f
        val columnPaddingMoving = columnWidth / 2
        val levelLabelY = measuredHeight - smallLabelHeight * 0.5f

        // Shifts every column left so the first slot with sys, dia or pulse data lands in the
        // first column; with none it is 0.
        val startMoving = kotlin.run {
            val firstDatumIndex = dataSlots
                .indexOfFirst { it?.dia != null || it?.sys != null || it?.pulse != null }
                .takeIf { it >= 0 } ?: 0
            firstDatumIndex * labelDistance
        }

        // In SYS, DIA and PULSE modes a slot without that list gets no bar and no label; count
        // mode always draws, using 0 for an empty slot.
        dataSlots.forEachIndexed { index, data ->
            val dataValues = when (mode) {
                ChartMode.SYS -> data?.sys
                ChartMode.DIA -> data?.dia
                ChartMode.PULSE -> data?.pulse
                ChartMode.MACHINE_COUNT -> listOf(data?.machineCount ?: 0f)
            } ?: return@forEachIndexed

            val value = dataValues.average().toFloat()
            // The bar height is a share of axisStartY: in SYS mode an average of 120 gives
            // (120-60)/(180-60) = 0.5 of it. Values at or below the minimum give 0, and values at
            // or above axisMax give the full height.
            val level = if (value <= minValue) {
                0f
            } else if (value >= axisMax) {
                axisStartY
            } else {
                val ratio = (value - minValue.toFloat()) / (axisMax - minValue)
                axisStartY * ratio
            }

            // layout bar

            val position = index + 1
            // Column centre, measured from the axis: with a 100px share, slot 0 centres at 100 -
            // 30 = 70, so its bar spans 40..100 and ends at the column edge.
            val levelLabelX = (labelDistance * position) - columnPaddingMoving
            val levelLabelXMovedByLabel = levelLabelX + axisStartX - startMoving

            // WEEK labels are the record date as dd/MM, or today's date for an empty slot; other
            // tabs use ordinals such as 1st, 2nd, 3rd or 4th.
            val levelLabel: String = if (dataMode == ToolsTab.WEEK) {
                (data?.timeTmp ?: System.currentTimeMillis()).let {
                    SimpleDateFormat("dd/MM", Locale.getDefault()).format(
                        Calendar.getInstance().also { calendar ->
                            calendar.timeInMillis = it
                        }.time
                    )
                }
            } else {
                "$position" + when (position) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }.let {
                // A slot with no positive value keeps its place but shows no label.
                if (value > 0f) {
                    it
                } else {
                    ""
                }
            }

            // The label is centred under the bar by subtracting half its measured width.
            canvas.drawText(levelLabel, levelLabelXMovedByLabel - smallLabelPaint.measureText(levelLabel) / 2, levelLabelY, smallLabelPaint)

            val barStartX = levelLabelXMovedByLabel - columnPaddingMoving
            val barStartY = axisStartY

            barRect.left = barStartX
            barRect.right = barStartX + columnWidth
            barRect.bottom = barStartY
            // Bars grow upward from the axis by the computed level.
            barRect.top = barStartY - level

            canvas.drawRect(barRect, linePaint)
        }
    }

    /**
     * Receives the results of setData; onModeChanged comes first, then onStatusChanged and
     * onEmptyChanged when data is non-null.
     */
    interface ChartListener {
        fun onStatusChanged(status: WaistStatus, text: String)
        fun onEmptyChanged(isEmpty: Boolean)
        fun onModeChanged(mode: ChartMode)
    }

    /**
     * Chooses which record field is averaged and plotted; only MACHINE_COUNT takes its range from
     * the data.
     */
    enum class ChartMode {
        SYS, DIA, PULSE, MACHINE_COUNT
    }
}
