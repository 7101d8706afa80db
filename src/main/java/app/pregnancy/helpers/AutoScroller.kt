/*
 * Runs a repeating tick on the main thread: each run adds delayMillis to pendingTime, passes the
 * total to the callback and posts itself again, so a delay of 500 gives ticks at 500, 1000 and
 * 1500.
 */
package app.pregnancy.helpers

import android.os.Handler
import android.os.Looper

class AutoScroller(callback: ScrollTick, val delayMillis: Long) {
    fun interface ScrollTick {
        fun onTick(currentTime: Long)
    }

    val handler = Handler(Looper.getMainLooper())
    val runnable: Runnable = Runnable { pendingTime += delayMillis; callback.onTick(pendingTime); schedule() }

    var pendingTime: Long = 0

    fun schedule() {
        handler.postDelayed(runnable, delayMillis)
    }

    /**
     * Removes every pending post of the runnable and restarts the count at zero for the next
     * schedule().
     */
    fun cancel() {
        handler.removeCallbacks(runnable)
        pendingTime = 0
    }
}
