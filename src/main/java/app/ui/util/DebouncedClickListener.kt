/*
 * Ignores any click that comes within one second of the previous one and forwards the rest to the
 * wrapped callback.
 */
package app.ui.util

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        val diff = now - lastClickTime
        // The timestamp is updated even for ignored clicks, so taps every 500 ms after the first
        // are all dropped.
        lastClickTime = now
        if (diff <= 1000) return
        (this as ClickListenerWrapper).callback.invoke(v)
    }
}
