/*
 * Sends a DOWN at y 500, then one-pixel MOVEs, up while the value is too low and down while too
 * high, until it matches or y leaves 0 to 1000.
 */
package testing

import android.os.SystemClock
import android.view.MotionEvent
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker

/** Drags the picker's wheel a pixel at a time, as a finger would, until it shows [value]. */
fun NumberPicker.dragTo(value: Int) {
    val t = SystemClock.uptimeMillis()
    onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 500f, 0))
    var y = 500f
    while (this.value != value && y in 0f..1000f) {
        y += if (this.value < value) -1f else 1f
        onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0f, y, 0))
    }
}
