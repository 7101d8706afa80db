/*
 * Small view helpers: margins in dp, invisibility that keeps the view's layout space, a debounced
 * click, and showing or hiding the soft keyboard through InputMethodManager.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun Int.dpToPx(): Int = dpToPxInt(this)

/** Sets all four margins of the view to [dp]. */
fun setMarginDp(dp: Int, view: View) {
    // Views whose layout params have no margins are left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val px = dp.dpToPx()
    params.setMargins(px, px, px, px)
    // Reassigning the params requests a new layout; editing them in place would not.
    view.layoutParams = params
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A click that drops taps within a second of the last one. */
fun View.setOnSafeClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
