/*
 * Receives two kinds of broadcasts and does its work off the main thread through goAsync on the IO
 * dispatcher. A reminder broadcast carries a Reminder extra, which is unpacked in a
 * version-specific way and shown as a notification by showNotification. Appointment reminders are
 * also handed back to ReminderScheduler to be scheduled again. A boot broadcast instead asks the
 * injected KegelRepository to reschedule each reminder type in turn. showNotification picks fixed
 * texts for the built-in IDs and note text for all other IDs, and posts on one shared
 * high-importance channel.
 */
package com.example.android.pregnacytracker.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.babymon.pregnancy.tracker.apps.R
import dagger.hilt.android.AndroidEntryPoint
import app.health.Reminder
import app.pregnancy.helpers.isTiramisu
import app.pregnancy.helpers.ReminderScheduler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import app.repository.KegelRepository

/**
 * ReminderReceiver handles broadcast events for scheduled notifications.
 * It is responsible for showing the notification to the user when the alarm is triggered
 * and for rescheduling alarms after the device has rebooted.
 */
@AndroidEntryPoint
class ReminderReceiver : Hilt_ReminderReceiver() {

    // Inject the repository using Dagger Hilt
    @Inject
    lateinit var repository: KegelRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The whole body runs inside goAsync's block on Dispatchers.IO, so the repository calls
        // below stay off the main thread.
        goAsync(Dispatchers.IO) {
            intent?.let {
                // A null intent, or any action other than this string or BOOT_COMPLETED, does
                // nothing.
                if (it.action == "ACTION_DISPLAY_REMINDER") {
                    val reminder = try {
                        // From API 33 the typed getParcelableExtra is used; older versions use the
                        // deprecated untyped form and cast the result afterwards.
                        val result: Any? = if (isTiramisu) { // API 33
                            it.getParcelableExtra("EXTRA_REMINDER", Reminder::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<Parcelable>("EXTRA_REMINDER")
                        }
                        // A missing extra, or one of another type, becomes null, as does any
                        // exception while unparcelling; a null reminder shows nothing.
                        result as? Reminder
                    } catch (ex: Exception) {
                        null
                    }
                    // A null context also skips both the notification and the rescheduling.
                    reminder?.let { reminder ->
                        context?.let { dataContext ->
                            showNotification(dataContext, reminder)
                            // Only appointment reminders are scheduled again after firing; other
                            // categories are not rescheduled here.
                            if (reminder.category == Reminder.Category.APPOINTMENT) {
                                ReminderScheduler.scheduleReminder(dataContext, reminder)
                            }
                        }
                    }
                } else if (it.action == Intent.ACTION_BOOT_COMPLETED) {
                    // Each call re-registers one reminder type, and the calls run one after
                    // another on the IO dispatcher.
                    repository.rescheduleSuggestWeekly()
                    repository.rescheduleDrinkWater()
                    repository.rescheduleWeight()
                    repository.rescheduleWaist()
                    repository.rescheduleBloodPressure()
                    repository.rescheduleKegelExercise()
                    repository.rescheduleAllNotes()
                }
            }
        }
    }

    /**
     * showNotification builds and displays a notification for the given reminder.
     */
    private fun showNotification(context: Context, reminder: Reminder) {
        val title: String
        val content: String

        // A notificationID of 0 posts nothing, since building and posting the notification both
        // sit inside this check.
        if (reminder.notificationID != 0) {
            // Fixed IDs of the built-in reminders; any other ID takes its text from the note.
            when (reminder.notificationID) {
                // These fixed IDs select built-in string resources. For example, a reminder with
                // ID 1000001 gets the drink-water title and content whatever its note says.
                1000000 -> {
                    title = context.getString(R.string.title_notify_suggest)
                    content = context.getString(R.string.content_notify_suggest)
                }
                1000001 -> {
                    title = context.getString(R.string.title_notify_drink_water)
                    content = context.getString(R.string.content_notify_drink_water)
                }
                1000002 -> {
                    title = context.getString(R.string.title_notify_measure_weight)
                    content = context.getString(R.string.content_notify_measure_weight)
                }
                1000003 -> {
                    title = context.getString(R.string.title_notify_waist)
                    content = context.getString(R.string.content_notify_measure_waist)
                }
                1000004 -> {
                    title = context.getString(R.string.title_notify_pressure)
                    content = context.getString(R.string.content_notify_measure_pressure)
                }
                1000005 -> {
                    title = context.getString(R.string.title_notify_exercises)
                    content = context.getString(R.string.content_notify_exercises)
                }
                else -> {
                    // A null note gives an empty title and content rather than failing.
                    title = reminder.note?.title ?: ""
                    content = reminder.note?.note ?: ""
                }
            }

            // Create the notification builder.
            val builder = NotificationCompat.Builder(
                context,
                "reminder_Receiver_channel_id"
            )
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(title)
            builder.setContentText(content)
            // Tapping dismisses the notification, and setOnlyAlertOnce keeps a repost under the
            // same ID from sounding again.
            builder.setAutoCancel(true)
            builder.setOngoing(false)
            builder.setShowWhen(true)
            builder.setOnlyAlertOnce(true)
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            builder.setStyle(NotificationCompat.BigTextStyle())

            // Get the notification manager and create a notification channel if necessary.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; recreating an existing channel with the same ID
            // does not reset the settings the user chose for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = "reminder_Receiver_channel_id"
                val name = "ReminderReceiver"
                val notifyChannel =
                    NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
                notifyChannel.enableVibration(true)
                // Values alternate between off and on durations in milliseconds, starting with the
                // delay before the first vibration.
                notifyChannel.vibrationPattern =
                    arrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L).toLongArray()
                // Matches the channel ID given to the builder above, so the posted notification
                // lands on this channel.
                builder.setChannelId(id)
                notificationManager.createNotificationChannel(notifyChannel)
            }

            // Build and post the notification.
            val notification = builder.build()
            // Posting under the reminder's own ID means a later reminder with the same ID, such as
            // another 1000001, replaces the earlier notification instead of adding a second one.
            notificationManager.notify(reminder.notificationID, notification)
        }
    }

}
