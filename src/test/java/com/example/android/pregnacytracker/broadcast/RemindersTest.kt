/*
 * Exercises reminder scheduling end to end. The repository comes from the application's generated
 * component and schedules or cancels AlarmManager alarms. Firing an alarm's PendingIntent posts a
 * notification, and a boot broadcast schedules every reminder again. Alarms are read back from
 * Robolectric's shadow AlarmManager, keyed by PendingIntent request code. Database writes run on
 * Dispatchers.IO while the main looper only moves when pumped by hand, so the helpers idle and
 * poll under a ten second cap instead of blocking.
 */
package com.example.android.pregnacytracker.broadcast

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.health.Note
import app.health.NoteType
import app.health.Reminder
import app.repository.KegelRepository
import com.example.android.pregnacytracker.data.database.AppDatabase
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Reminders as the app joins them: the graph's repository, the alarm, the manifest's receiver. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var repository: KegelRepository
    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Before
    fun graph() {
        // Without this reset, the database singleton built in an earlier test would be reused
        // here.
        AppDatabase.INSTANCE = null // each test's Application has its own data folder
        // The cast to ApplicationComponentImpl is only there to reach the provider field; get()
        // returns the repository the app itself uses.
        repository = ((context as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponentImpl)
            .musicRepositoryProvider.get()
    }

    /**
     * Keyed by request code because the tests look alarms up by notification or note id, which
     * must equal the request code. associateBy keeps the last alarm if two share a code.
     */
    private fun alarms(): Map<Int, ShadowAlarmManager.ScheduledAlarm> =
        shadowOf(alarmManager).scheduledAlarms.associateBy { shadowOf(it.operation).requestCode }

    /**
     * Runs the block off the main thread and keeps idling the main looper until the job completes,
     * so anything the work posts to the main thread gets delivered.
     */
    private fun onIo(block: () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        idleUntil { job.isCompleted }
    }

    /**
     * Idles, sleeps 2 ms and re-checks done() until it holds or ten seconds pass. A timeout is
     * silent, so the caller's following assertion is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * id starts at 0, and saveNote is expected to fill in the stored id, which the tests then read
     * with note.id!!. 3_600_000 ms puts the reminder one hour in the future.
     */
    private fun futureNote() = Note(id = 0, title = "Scan", note = "Clinic, room 3", isReminder = true,
        timeReminder = System.currentTimeMillis() + 3_600_000, repeat = Reminder.RepeatMode.DAILY, noteType = NoteType.NOTE)

    @Test
    fun switchOnSchedulesTheReminderForItsTimeAndOffCancelsIt() {
        val before = System.currentTimeMillis()
        repository.setWeightReminder(true)
        val alarm = alarms().getValue(Reminder.MEASURE_WEIGHT_NOTIFY_ID)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Only a window is checked: from just before the call up to one day (86_400_000 ms) after
        // it.
        assertTrue(alarm.triggerAtTime in before..System.currentTimeMillis() + AlarmManager.INTERVAL_DAY)
        assertEquals("ACTION_DISPLAY_REMINDER", shadowOf(alarm.operation).savedIntent.action)

        repository.setWeightReminder(false)
        assertTrue(Reminder.MEASURE_WEIGHT_NOTIFY_ID !in alarms())
    }

    @Test
    fun firedAlarmPostsTheNoteAndTheFixedTexts() {
        val note = futureNote()
        onIo { repository.saveNote(note) }
        repository.setDrinkWaterReminder(true)
        val scheduled = alarms()
        // The note's alarm is keyed by the note's id and must trigger exactly at its stored time.
        assertEquals(note.timeReminder, scheduled.getValue(note.id!!.toInt()).triggerAtTime)

        // send() delivers each saved intent to its receiver. The notifications appear only after
        // the looper runs, hence waiting until two are posted.
        scheduled.getValue(note.id!!.toInt()).operation!!.send()
        scheduled.getValue(Reminder.DRINK_WATER_NOTIFY_ID).operation!!.send()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.size == 2 }

        val posted = notifications.getNotification(note.id!!.toInt())
        assertEquals("Scan", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Clinic, room 3", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("reminder_Receiver_channel_id", posted.channelId)
        assertEquals("Drink water", notifications.getNotification(Reminder.DRINK_WATER_NOTIFY_ID)
            .extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun bootSchedulesEveryReminderAgain() {
        val note = futureNote()
        onIo { repository.saveNote(note) }
        repository.setWaistReminder(false)
        // Every scheduled alarm is cancelled by hand, so whatever exists afterwards was scheduled
        // by the boot receiver.
        alarms().values.forEach { alarmManager.cancel(it.operation) }

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Expected keys are every id from 1000000 to 1000005 except the waist reminder's, which
        // was switched off, plus the saved note's id.
        val expected = (1000000..1000005).toSet() - Reminder.MEASURE_WAIST_NOTIFY_ID + note.id!!.toInt()
        idleUntil { alarms().keys == expected }
        assertEquals(expected, alarms().keys)
    }
}
