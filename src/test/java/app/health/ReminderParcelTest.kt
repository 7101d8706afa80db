/*
 * Sends a Reminder through an Intent that is written to a Parcel and read back, then compares what
 * returns. One case carries a full note with a date, text and images. The other carries none and
 * must come back with a null note.
 */
package app.health

import android.content.Intent
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A reminder travels to the alarm receiver as an intent extra: what it carries must come back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderParcelTest {

    /**
     * The whole Intent goes through the Parcel, not just the extra. setDataPosition(0) rewinds
     * before reading, and setExtrasClassLoader lets the Reminder class be found when the extras
     * are unparcelled. The parcel is recycled once the intent has been read.
     */
    private fun roundTrip(reminder: Reminder): Reminder {
        val parcel = android.os.Parcel.obtain()
        Intent().putExtra("EXTRA_REMINDER", reminder).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        intent.setExtrasClassLoader(Reminder::class.java.classLoader)
        parcel.recycle()
        // The typed getter exists from API 33 on; older levels fall back to the deprecated untyped
        // one.
        return if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("EXTRA_REMINDER", Reminder::class.java)!!
        else @Suppress("DEPRECATION") intent.getParcelableExtra("EXTRA_REMINDER")!!
    }

    @Test
    fun noteReminderKeepsItsNote() {
        val note = Note(id = 42, date = Date(1_700_000_000_000), title = "Scan", note = "Room 3",
            timeReminder = 1_700_000_360_000, isReminder = true, repeat = Reminder.RepeatMode.WEEKLY,
            noteType = NoteType.NOTE, listImage = arrayListOf("a.jpg", "b.jpg"))
        // Positional arguments: time, turned on, weekly, notification id 42, appointment category,
        // and the note.
        val back = roundTrip(Reminder(note.timeReminder, true, Reminder.RepeatMode.WEEKLY, 42, Reminder.Category.APPOINTMENT, note))

        assertEquals(1_700_000_360_000, back.timeRemind)
        assertEquals(Reminder.RepeatMode.WEEKLY, back.repeatMode)
        assertEquals(Reminder.Category.APPOINTMENT, back.category)
        assertEquals(42, back.notificationID)
        assertEquals(note.title, back.note!!.title)
        assertEquals(note.note, back.note!!.note)
        assertEquals(note.listImage, back.note!!.listImage)
        assertEquals(note.date, back.note!!.date)
    }

    @Test
    fun fixedReminderCarriesNoNote() {
        // Built without a note: time 5, turned off, daily, with the fixed drink-water id and
        // category.
        val back = roundTrip(Reminder(5, false, Reminder.RepeatMode.DAILY, Reminder.DRINK_WATER_NOTIFY_ID, Reminder.Category.DRINK_WATER))

        assertNull(back.note)
        assertEquals(false, back.isTurnOn)
        assertEquals(Reminder.DRINK_WATER_NOTIFY_ID, back.notificationID)
    }
}
