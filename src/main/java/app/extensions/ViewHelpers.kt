package app.extensions

import android.content.Context
import android.view.View
import app.ui.util.ClickListenerWrapper

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** A click that drops taps within a second of the last one. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(ClickListenerWrapper(action))

fun Context.showToast(text: String?) = app.ui.util.showToast(this, text)

fun Context.rateApp() = app.ui.util.rateApp(this)
typealias ClickListenerWrapper = app.ui.util.ClickListenerWrapper
