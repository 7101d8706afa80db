/*
 * Extension aliases over app.ui.util helpers, plus two layout helpers that change a view's hit
 * area and its top margin.
 */
package app.extensions

import android.content.Context
import android.view.View
import app.ui.util.hideGone
import app.ui.util.show as showView
import app.ui.util.setDebouncedClick

fun View.show() = showView()

fun View.hide() = hideGone()

/** Grows the view's touch area by [dp] on each side, through its parent's TouchDelegate. */
fun expandTouchArea(dp: Int, view: View) {
    val parent = view.parent as? View ?: return
    // Posted so the hit rect is read after layout. For example, 8 dp at density 2.5 gives 20 px,
    // and the negative inset grows each edge by that. A parent holds one TouchDelegate, so a later
    // call for another child replaces this one.
    parent.post {
        val rect = android.graphics.Rect().also { view.getHitRect(it) }
        val px = (dp * view.resources.displayMetrics.density).toInt()
        rect.inset(-px, -px)
        parent.touchDelegate = android.view.TouchDelegate(rect, view)
    }
}

/** A click that drops taps within a second of the last one. */
fun View.onClick(action: (View) -> Unit) = setDebouncedClick(action)

fun Context.showToast(text: String?) = app.ui.util.showToast(this, text)

fun Context.rateApp() = app.ui.util.rateApp(this)
typealias ClickListenerWrapper = app.ui.util.ClickListenerWrapper

val Int.dp: Int get() = app.ui.util.dpToPxInt(this)

/**
 * Does nothing unless the view's layout params are margin params; assigning them back makes the
 * view lay out again.
 */
fun setMarginTop(dp: Int, view: View) {
    (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { it.topMargin = dp.dp; view.layoutParams = it }
}
