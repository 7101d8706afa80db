/*
 * Replaces its platform CountDownTimer instead of reusing it. Pause cancels the timer and keeps
 * the remaining time from the last tick, and resume starts a new timer from there. The time since
 * the last tick, at most 100 ms, is counted again.
 */
package app.timer

import android.os.CountDownTimer

/**
 * A countdown that can be paused and resumed from where it stopped; ticks every 100 ms.
 */
abstract class ExerciseCountDownTimer(private val millisInFuture: Long) {
    private var timer: CountDownTimer? = null
    private var remaining = millisInFuture
    private var paused = false

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    /**
     * Always restarts from the full length, cancelling any running timer through run.
     */
    fun start() = run(millisInFuture)

    fun cancel() {
        timer?.cancel()
        timer = null
        paused = false
    }

    fun pause() {
        // Pausing before start or after finish does nothing, so a later resume does nothing
        // either.
        if (timer == null) return
        timer?.cancel()
        timer = null
        paused = true
    }

    fun resume() {
        if (paused) run(remaining)
    }

    fun isPaused() = paused

    private fun run(millis: Long) {
        timer?.cancel()
        paused = false
        remaining = millis
        timer = object : CountDownTimer(millis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                this@ExerciseCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                timer = null
                remaining = 0
                this@ExerciseCountDownTimer.onFinish()
            }
        }.start()
        return
    }
}
