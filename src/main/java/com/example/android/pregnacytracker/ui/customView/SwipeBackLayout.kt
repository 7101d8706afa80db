/*
 * onTouchEvent drives the swipe. A down event stores the finger's start, each move shifts the
 * panel right by the distance dragged, and up or cancel snaps the panel back and passes the
 * outcome to SwipeBackListener, which is built with this layout. setOnViewSwipeFinishedListener
 * wraps its listener into closeListener and replaces any listener set before.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * Panel that the user swipes right to close: it follows the finger and, past a third of its
 * width, reports a finished swipe to its close listener.
 */
class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface SwipeListener {
        fun onSwipeProgress()
        fun onSwipeFinished(view: View?, completed: Boolean)
    }

    fun interface CloseListener {
        fun onClose()
    }

    interface OnSwipeFinishedListener {
        fun onSwipeFinished()
    }

    var closeListener: CloseListener? = null
    private val swipeListener: SwipeListener = SwipeBackListener(this)
    private var downX = 0f

    fun setOnViewSwipeFinishedListener(listener: OnSwipeFinishedListener) {
        closeListener = CloseListener { listener.onSwipeFinished() }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE -> {
                // rawX is a screen coordinate, so the measured distance does not change as the
                // view itself moves. coerceAtLeast keeps leftward drags at 0, so the panel only
                // moves right.
                translationX = (event.rawX - downX).coerceAtLeast(0f)
                swipeListener.onSwipeProgress()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only ACTION_UP can complete; a cancel never does. For example, with width 900 a
                // 301 px drag completes and a 300 px drag does not.
                val completed = event.actionMasked == MotionEvent.ACTION_UP && translationX > width / 3f
                // The panel is reset before the listener call, so the listener sees it back at 0.
                translationX = 0f
                swipeListener.onSwipeFinished(this, completed)
            }
        }
        // Returning true claims the gesture from ACTION_DOWN on, so the later events of the
        // gesture reach this view.
        return true
    }
}
