/*
 * Turns media button broadcasts into actions sent to MusicService. onReceive hands the intent to
 * MediaButtonHelper, which maps the KeyEvent's keycode to an action string and starts the service
 * directly, except for headset-hook and play/pause presses, which are counted. Those presses share
 * process-wide state in the companion object: the click count, the last click time, a main-looper
 * handler and a partial wake lock. Each press replaces the pending handler message with one
 * carrying the new count, and HeadsetClickHandler later turns that count into toggle, skip or
 * rewind and releases the wake lock once nothing is pending.
 */
package com.example.android.pregnacytracker.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import app.pregnancy.helpers.isTiramisu
import logging.Logger
import androidx.media.session.MediaButtonReceiver

class MediaButtonIntentReceiver : MediaButtonReceiver() {
    /**
     * This class is used to handle headset play/pause media button clicks, single click for play/pause, double for
     * skip track, triple for rewind.
     */
    private class HeadsetClickHandler constructor(looper: Looper?) : Handler(looper!!) {
        /**
         * arg1 carries the click count and obj the Context given when the message was obtained,
         * and since the helper resets at 3 the sent count is at most 3.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_HEADSET_DOUBLE_CLICK_TIMEOUT) {
                val clickCount: Int = msg.arg1
                val command: String?
                Logger.forest.logInfo("MediaButtonIntentReceiver", "Handling headset click, count = $clickCount")
                command = when (clickCount) {
                    1 -> MusicService.ACTION_TOGGLE_PAUSE
                    2 -> MusicService.ACTION_SKIP
                    3 -> MusicService.ACTION_REWIND
                    else -> null
                }
                if (command != null) {
                    val context: Context = msg.obj as Context
                    startService(context, Intent(context, MusicService::class.java).setAction(command))
                }
            }
            // A press arriving meanwhile has already queued a new message, so the lock stays held
            // for it; otherwise the lock is released and nulled so the next press creates a fresh
            // one.
            if (hasMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT)) {
                Logger.forest.logWarning("Handler still has messages pending, not releasing wake lock")
            } else if (wakeLock != null) {
                Logger.forest.logWarning("Releasing wake lock")
                wakeLock!!.release()
                wakeLock = null
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.forest.logWarning("Received intent: $intent")
        // Aborting an ordered broadcast keeps lower-priority receivers from also acting on a key
        // that was handled here.
        if (MediaButtonHelper.handleMediaButton(context, intent) && isOrderedBroadcast) {
            abortBroadcast()
        }
    }

    object MediaButtonHelper {
        const val KEYCODE_MEDIA_PLAY_PAUSE = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        /**
         * Launch an intent to start the music service in response to a hardware key event
         *
         * @param context The [android.content.Context] to use
         * @param intent  The [Intent] containing a [KeyEvent]
         * @return Whether the event was handled
         */
        fun handleMediaButton(context: Context, intent: Intent): Boolean {
            Logger.forest.logInfo(intent.action.toString())
            println("Intent Action: " + intent.action)
            if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
                // A missing extra or a failure reading it yields null, and the method then reports
                // the event as unhandled.
                val keyEvent: KeyEvent?
                keyEvent = try {
                    if (isTiramisu) intent.getParcelableExtra(
                        Intent.EXTRA_KEY_EVENT,
                        KeyEvent::class.java
                    ) else intent.getParcelableExtra(
                        Intent.EXTRA_KEY_EVENT
                    )
                } catch (e: Exception) {
                    null
                }
                if (keyEvent == null) {
                    return false
                }
                val keycode: Int = keyEvent.keyCode
                val action: Int = keyEvent.action
                // Falls back to the current time when the event carries no timestamp, so the
                // double-click window still has a reference point.
                val eventtime: Long =
                    if (keyEvent.eventTime != 0L) keyEvent.eventTime else System.currentTimeMillis()
                Logger.forest.logInfo(keycode.toString())
                val command: String? = when (keycode) {
                    KeyEvent.KEYCODE_MEDIA_STOP -> MusicService.ACTION_STOP
                    KeyEvent.KEYCODE_HEADSETHOOK, KEYCODE_MEDIA_PLAY_PAUSE -> MusicService.ACTION_TOGGLE_PAUSE
                    KeyEvent.KEYCODE_MEDIA_NEXT -> MusicService.ACTION_SKIP
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> MusicService.ACTION_REWIND
                    KeyEvent.KEYCODE_MEDIA_PLAY -> MusicService.ACTION_PLAY
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> MusicService.ACTION_PAUSE
                    else -> null
                }
                if (command != null) {
                    // Only the first down event counts, so key-up events and auto-repeats of a
                    // held key fall through and return false.
                    if (action == KeyEvent.ACTION_DOWN) {
                        if (keyEvent.repeatCount == 0) {
                            when (keycode) {
                                KeyEvent.KEYCODE_HEADSETHOOK, KEYCODE_MEDIA_PLAY_PAUSE -> {
                                    // Example: presses at 1000 and 1300 ms are 300 apart, under
                                    // 400, so the count goes to 2, while a press at 1500 after one
                                    // at 1000 resets the count and starts again at 1.
                                    if (eventtime - lastClickTime >= DOUBLE_CLICK) {
                                        headsetClickCount = 0
                                    }
                                    headsetClickCount++
                                    Logger.forest.logWarning("Got headset click, count = $headsetClickCount")
                                    // Dropping the pending message means only the latest count is
                                    // dispatched, so two quick presses send one skip rather than a
                                    // toggle followed by a skip.
                                    handler!!.removeMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT)
                                    val msg: Message =
                                        handler!!.obtainMessage(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT, headsetClickCount, 0, context)
                                    // Below three presses the action waits 400 ms for another
                                    // press, while the third press fires at once as rewind and the
                                    // count restarts from 0.
                                    val delay: Long = if (headsetClickCount < 3) DOUBLE_CLICK.toLong() else 0
                                    if (headsetClickCount >= 3) {
                                        headsetClickCount = 0
                                    }
                                    lastClickTime = eventtime
                                    // The lock is not reference-counted, so repeated acquires
                                    // across presses need only the single release in the handler.
                                    if (wakeLock == null) {
                                        val appContext: Context = context.applicationContext
                                        val pm: PowerManager? =
                                            ContextCompat.getSystemService(appContext, PowerManager::class.java)
                                        wakeLock =
                                            pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RetroMusicApp:Wakelock headset button")
                                        wakeLock!!.setReferenceCounted(false)
                                    }
                                    Logger.forest.logWarning("Acquiring wake lock and sending ${msg.what}")
                                    // Make sure we don't indefinitely hold the wake lock under any circumstances
                                    wakeLock!!.acquire(10000)
                                    handler!!.sendMessageDelayed(msg, delay)
                                }

                                else -> startService(context, Intent(context, MusicService::class.java).setAction(command))
                            }
                            // Returns true for every handled first down press, including headset
                            // presses whose action is still pending.
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    companion object {
        private const val MSG_HEADSET_DOUBLE_CLICK_TIMEOUT = 2
        private const val DOUBLE_CLICK = 400

        private var lastClickTime: Long = 0
        private var headsetClickCount = 0
        private var handler: Handler? = null
        private var wakeLock: PowerManager.WakeLock? = null

        init {
            handler = HeadsetClickHandler(Looper.getMainLooper())
        }

        // Falls back to a foreground service start when a background start is not allowed
        private fun startService(context: Context, intent: Intent) {
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }
}
