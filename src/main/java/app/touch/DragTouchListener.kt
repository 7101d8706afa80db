/*
 * Makes a view draggable inside maxWidth by maxHeight and turns a short touch into a click. On
 * down it records the raw position, and stores the time in the activity. Each move shifts the view
 * by the raw delta, clamped to the bounds. A touch counts as a click only while every move stays
 * within 100 ms of the down. On up, a click disables the button, logs an event and shows an
 * interstitial with OpenMusicActivityAction. Otherwise the button is animated toward a side edge
 * by one of two animator listeners. activity.isClick and activity.touchDownTime are shared state
 * and are reset after every up.
 */
package app.touch

import ads.AdsManager
import analytics.AnalyticsLogger
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.activities.MainActivity

class DragTouchListener(val activity: MainActivity, val maxWidth: Int, val maxHeight: Int) :
    View.OnTouchListener {
    /**
     * Last raw screen coordinates. They are updated after each move, so every delta is measured
     * from the previous event and not from the down.
     */
    var lastRawX = 0
    var lastRawY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                activity.isClick = true
                activity.touchDownTime=System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {

                // Time only grows, so once a move lands after 100 ms the flag stays false. A move
                // at 80 ms keeps it a click; one at 150 ms makes it a drag.
                val isClick = System.currentTimeMillis() - activity.touchDownTime <= 100

                activity.isClick=isClick

                // Raw coordinates are screen-based, so the deltas are not affected by the view
                // moving under the finger.
                val dX = event.rawX.toInt() - lastRawX
                val dY = event.rawY.toInt() - lastRawY
                var newLeft = v.left + dX
                var newTop = v.top + dY
                var newRight = v.right + dX
                var newBottom = v.bottom + dY
                // Clamping shifts both edges, so the view keeps its measured width. Example: left
                // 5 with dX of -20 gives -15, so left becomes 0 and right becomes the width.
                if (newLeft < 0) {
                    newLeft = 0
                    newRight = 0 + v.measuredWidth
                }
                if (newRight > maxWidth) {
                    newLeft = maxWidth - v.measuredWidth
                    newRight = maxWidth
                }

                if (newTop < 0) {
                    newTop = 0
                    newBottom = 0 + v.measuredHeight
                }
                // The bottom limit is maxHeight minus this dimension. With maxHeight 1000 and an
                // offset of 120, a newBottom of 900 becomes 880, and top becomes 880 minus the
                // height.
                val offsetBottomSpace = activity.resources.getDimension(R.dimen.offset_bottom_space)
                if (newBottom > maxHeight - offsetBottomSpace) {
                    newBottom = maxHeight - offsetBottomSpace.toInt()
                    newTop = newBottom - v.measuredHeight
                }

                v.layout(newLeft, newTop, newRight, newBottom)
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {

                // True only if no move arrived more than 100 ms after the down.
                if (activity.isClick) {
                    // The button is left disabled here; this listener never re-enables it.
                    activity.binding.imvOpen.isEnabled = false
                    AnalyticsLogger.logEvent(activity, activity.TAG, "CONTROLLER_MUSIC")
                    AdsManager.instance.interstitial.showAd(
                        activity,
                        activity.TAG,
                        OpenMusicActivityAction(activity)
                    )
                } else {

                    val upRawX = event.rawX.toInt()
                    val upRawY = event.rawY.toInt()
                    val screenWidth: Int = activity.resources.displayMetrics.widthPixels
                    val screenHeight = activity.resources.displayMetrics.heightPixels
                    // The up x minus half the button width, compared with half the screen width.
                    // Screen 1080, width 100, up at 600 gives 550, which is more than 540, so the
                    // else branch runs.
                    val newLeft: Int = upRawX - activity.binding.imvOpen.measuredWidth / 2

                    val rect = Rect()
                    val offsetBAndHeight =
                        activity.resources.getDimension(R.dimen.offset_bottom_space).toInt()
                    //if newLeft > screenWidth/2 --> snap to right
                    //else snap to left
                    if (newLeft <= screenWidth / 2) {
                        //animate from upRawX to the view's width at the left edge
                        val anim =
                            ValueAnimator.ofInt(upRawX, activity.binding.imvOpen.measuredWidth)
                        // Each animated value goes to MainRectAnimatorListener along with the
                        // shared rect, the up y, the screen height and the bottom offset.
                        anim.addUpdateListener(
                            MainRectAnimatorListener(
                                upRawY,
                                screenHeight,
                                offsetBAndHeight,
                                rect,
                                activity
                            )
                        )
                        anim.start()//actual animation of newRight from its current (upRawX) to a final (width) value
                    } else {
                        // rect.right is set before bottom, so bottom is the width plus upRawY.
                        // Width 100 at y 500 gives 0, 500, 100, 600.
                        rect.apply {
                            left = 0
                            top = upRawY
                            right = activity.binding.imvOpen.measuredWidth
                            bottom = rect.right + upRawY
                        }

                        // The button is placed at this rect before the animation starts.
                        activity.binding.imvOpen.layout(
                            rect.left,
                            rect.top,
                            rect.right,
                            rect.bottom
                        )
                        val anim = ValueAnimator.ofInt(
                            upRawX,
                            screenWidth - activity.binding.imvOpen.measuredWidth
                        )
                        anim.addUpdateListener(
                            RectAnimatorListener(
                                upRawY,
                                screenHeight,
                                offsetBAndHeight,
                                rect,
                                activity
                            )
                        )
                        anim.start()//actual animation of newRight from its current (upRawX) to a final (screen width minus view width) value
                    }
                }

                // Reset after every up so the next gesture starts fresh; -1 marks that no down is
                // pending.
                activity.isClick=false
                activity.touchDownTime = -1

            }
        }

        // Returning true consumes every event, so this listener receives the whole gesture;
        // performClick still notifies any click listener on the view.
        activity.binding.root.invalidate()
        v.performClick()
        return true
    }
}
