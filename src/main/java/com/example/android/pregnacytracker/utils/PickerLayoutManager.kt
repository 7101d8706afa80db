/*
 * Lays out a horizontal RecyclerView as a snapping picker: items shrink and change color with
 * their distance from the center, and when scrolling stops the item nearest the center is
 * reported. Attaching to a window stores the RecyclerView and installs a LinearSnapHelper. Layout
 * and every horizontal scroll rerun the scaling pass. recyclerView is only assigned in
 * onAttachedToWindow, so onScrollStateChanged depends on attachment having happened first.
 */
package com.example.android.pregnacytracker.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.babymon.pregnancy.tracker.apps.R
import app.home.PickerScrollListener
import kotlin.math.sqrt

class PickerLayoutManager(context: Context, listener: PickerScrollListener) :
    LinearLayoutManager(context) {

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    lateinit var recyclerView: RecyclerView

    /**
     * This assignment compiles only because PickerScrollListener is a subtype of
     * OnItemSelectedListener.
     */
    private val listener: OnItemSelectedListener = listener

    init {
        orientation = HORIZONTAL
    }

    private fun updateItemScales() {
        val midpoint = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val distanceToCenter = Math.abs(midpoint - childMidpoint)
            // Scale falls with the square root of the distance as a fraction of the width: at the
            // center it is 1, at a quarter width away 1 - 0.66 * 0.5 = 0.67, and at half the width
            // about 0.53.
            val scale =
                1 - 0.66f * sqrt((distanceToCenter / width).toDouble()).toFloat()
            // Only children that contain a view with id tvItem are scaled and recolored; all other
            // children are left unchanged.
            child.findViewById<TextView>(R.id.tvItem)?.apply {
                scaleX = scale
                scaleY = scale
                // The item under the horizontal center of the list is highlighted.
                if (midpoint in getDecoratedLeft(child).toFloat()..getDecoratedRight(child).toFloat()) {
                    setTextColor(ContextCompat.getColor(context, R.color.primary_color))
                } else {
                    setTextColor(Color.parseColor("#C9D2DC"))
                }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view!!
        // The fling listener is cleared first because LinearSnapHelper.attachToRecyclerView throws
        // if the RecyclerView already has one.
        view.onFlingListener = null
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        updateItemScales()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateItemScales()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so a selection is reported only once
        // scrolling and snapping have settled.
        if (state == 0) {
            val recyclerCenterX =
                (recyclerView.right - recyclerView.left) / 2
            // Starting at the full width means a child must be closer than that to be chosen; with
            // no children position stays -1, and -1 is passed to the listener.
            var minDistance = recyclerView.width
            var position = -1
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childCenterX =
                    getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(
                        child
                    )) / 2
                val newDistance = Math.abs(childCenterX - recyclerCenterX)
                if (newDistance < minDistance) {
                    position =
                        recyclerView.getChildLayoutPosition(child)
                    minDistance = newDistance
                }
            }
            listener.onItemSelected(position)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // The scaling pass runs after the parent scroll so that it sees the new child positions;
        // the distance consumed by the parent is returned unchanged.
        return if (orientation == HORIZONTAL) super.scrollHorizontallyBy(
            dx,
            recycler,
            state
        ).also { updateItemScales() } else 0
    }
}
