/*
 * Builds a broadcast intent carrying the reminder, addressed by class name to the receiver, and
 * wraps it in a PendingIntent whose request code is notificationID. Scheduling the same reminder
 * again therefore replaces its alarm. nextTime moves a past repeating time forward by whole
 * intervals.
 */
package app.pregnancy.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.health.Reminder

/**
 * Sets (or cancels) the alarm that makes ReminderReceiver show a reminder, one alarm per
 * notificationID; a repeating reminder repeats at its interval, NEVER fires once.
 */
object ReminderScheduler {
    private const val RECEIVER = "com.example.android.pregnacytracker.broadcast.ReminderReceiver"

    fun scheduleReminder(context: Context, reminder: Reminder) {
        val intent = Intent("ACTION_DISPLAY_REMINDER").setClassName(context, RECEIVER)
            .putExtra("EXTRA_REMINDER", reminder)
        val pendingIntent = PendingIntent.getBroadcast(
            context, reminder.notificationID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is cancelled before the checks, so turning a reminder off, or a one-off whose
        // time has passed, removes its alarm.
        alarmManager.cancel(pendingIntent)
        val time = nextTime(reminder.timeRemind, reminder.repeatMode, System.currentTimeMillis())
        if (!reminder.isTurnOn || time == null) return
        val step = interval(reminder.repeatMode)
        if (step == null) alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        else alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, step, pendingIntent)
    }

    private fun interval(repeat: Reminder.RepeatMode): Long? = when (repeat) {
        Reminder.RepeatMode.NEVER -> null
        Reminder.RepeatMode.HOURLY -> AlarmManager.INTERVAL_HOUR
        Reminder.RepeatMode.DAILY -> AlarmManager.INTERVAL_DAY
        Reminder.RepeatMode.WEEKLY -> AlarmManager.INTERVAL_DAY * 7
    }

    /** The first time at or after now on the reminder's schedule; null for a past one-off. */
    fun nextTime(time: Long, repeat: Reminder.RepeatMode, now: Long): Long? {
        // A NEVER reminder keeps its own time while that time is still ahead, and gets null once
        // it has passed.
        val step = interval(repeat) ?: return if (time >= now) time else null
        // Rounds the elapsed intervals up. For time 9:00, now 9:30 and an hourly step, (30 + 59) /
        // 60 gives 1 step, so the result is 10:00.
        return if (time >= now) time else time + ((now - time + step - 1) / step) * step
    }
}
