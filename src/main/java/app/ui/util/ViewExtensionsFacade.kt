/*
 * Java callers get the view and unit helpers as static methods through @JvmStatic, and each one
 * forwards to its top-level counterpart. roundDpToPx is the only one that computes its result
 * here.
 */
package app.ui.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The ViewExtensions.x form that Kotlin and Java callers use for the functions of ViewExtensions.kt.
 */
object ViewExtensions {
    @JvmStatic
    fun dpToPx(dp: Float): Int = app.ui.util.dpToPx(dp)

    /**
     * Both int overloads, this one and dpToPxInt, forward to the same dpToPxInt.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.ui.util.dpToPxInt(dp)

    /**
     * Rounds dp times the system display density: 2.5 dp at density 3.0 is 7.5, which rounds to 8.
     */
    @JvmStatic
    fun roundDpToPx(dp: Float): Int = Math.round(dp * android.content.res.Resources.getSystem().displayMetrics.density)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = app.ui.util.dpToPxInt(dp)

    @JvmStatic
    fun spToPx(sp: Float): Float = app.ui.util.spToPx(sp)

    @JvmStatic
    fun hideGone(view: View) = view.hideGone()

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun setRoundedOutline(radiusDp: Int, view: View) = app.ui.util.setRoundedOutline(radiusDp, view)

    @JvmStatic
    fun showNumberPickerPopup(view: View, currentValue: Int?, deviceId: String?, limit: Pair<Int, Int>, onValueChanged: (Int) -> Unit) =
        view.showNumberPickerPopup(currentValue, deviceId, limit, onValueChanged)
}

class RoundedOutlineProvider(private val radiusPx: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's size at each getOutline call, so the rounded rect follows resizes once
        // the outline is invalidated.
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
    }
}

fun View.setRoundedOutline(radius: Int) = setRoundedOutline(radius, this)
