/*
 * Thin extension wrappers that forward to app.ui.util for dp conversion, screen width, debounced
 * clicks and capitalisation, plus a ruler scroll and a press-dim effect.
 */
package app.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setDebouncedClick

/** The view helpers the waist screen names. */
val Int.dpToPx: Int get() = app.ui.util.dpToPxInt(this)

fun Context.getScreenWidth(): Int = app.ui.util.getScreenWidth(this)

fun View.setOnClick(action: (View) -> Unit) = setDebouncedClick(action)

/** Brings the ruler to [position]; the picker's snap helper centres it. */
fun snapRuler(position: Int, ruler: RecyclerView) = ruler.scrollToPosition(position)

/** Dims the view while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.addPressFeedback() = setOnTouchListener { v, event ->
    when (event.action) {
        MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
    }
    // Returning false leaves the event unconsumed, so click listeners on the view still fire;
    // other actions, such as moves, keep the current alpha.
    false
}

fun String.capitalizeFirst(): String = app.ui.util.capitalizeFirst(this)
