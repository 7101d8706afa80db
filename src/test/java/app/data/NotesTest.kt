/*
 * Checks how notes are saved, listed per day, counted per month and scheduled as reminders,
 * through KegelRepository and the DAOs on the base class's database. Dates are built with at, and
 * one day's notes are read with notesOf, which collects ListNoteFlowJob on IO. Reminder scheduling
 * is checked through Robolectric's shadow AlarmManager, reading the Reminder back out of the
 * scheduled PendingIntent.
 */
package app.data

import android.app.AlarmManager
import android.content.Context
import app.health.Note
import app.health.NoteType
import app.health.Reminder
import app.repository.ListNoteFlowJob
import app.repository.collect
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotesTest : DataLayerTestBase() {

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and equal arguments
     * always give equal Dates. The month is Calendar's zero-based constant.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.time

    /**
     * Keeps the last list the job emits, or an empty list if it emitted none.
     */
    private fun notesOf(date: Date): List<Note> = io {
        var notes: List<Note> = emptyList()
        ListNoteFlowJob(repository, date).collect { notes = it }
        notes
    }

    @Test
    fun savedNoteIsListedOnItsDayAndItsReminderCarriesTheNewId() {
        // The reminder is set one hour ahead, so saving it schedules an alarm.
        val note = Note(id = 0, date = at(2024, Calendar.MARCH, 31, 23, 59), title = "Scan", note = "Clinic",
            timeReminder = System.currentTimeMillis() + 3_600_000, isReminder = true, noteType = NoteType.NOTE)
        io { repository.saveNote(note) }

        // saveNote writes the generated id back into the same Note object that was passed with id
        // 0.
        assertTrue(note.id!! > 0)
        // Asked at 00:00 on 31 March, the note saved at 23:59 still appears, while 1 April is
        // empty. The query therefore covers the whole calendar day.
        assertEquals(listOf("Scan"), notesOf(at(2024, Calendar.MARCH, 31, 0, 0)).map { it.title })
        assertEquals(emptyList<Note>(), notesOf(at(2024, Calendar.APRIL, 1, 0, 0)))
        // Exactly one alarm is expected. Its PendingIntent's intent carries the Reminder extra,
        // whose notificationID must equal the new row id as an Int.
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        val reminder = shadowOf(alarms.single().operation).savedIntent.getParcelableExtra("EXTRA_REMINDER", Reminder::class.java)!!
        assertEquals(note.id!!.toInt(), reminder.notificationID)

        // Saving the same object again, now that it has an id, changes the existing row: the day
        // still lists a single note.
        note.title = "Scan 2"
        io { repository.saveNote(note) }
        assertEquals(listOf("Scan 2"), notesOf(note.date).map { it.title })
        io { db.measurementDao().deleteNote(note.id!!) }
        assertEquals(emptyList<Note>(), notesOf(note.date))
    }

    @Test
    fun monthCountsTakeTheFirstAndLastDayAsTheCalendarAsksAtClockTime() {
        // 2024 is a leap year, so 29 February exists. The notes sit at 00:30 on the first day and
        // 23:30 on the last, with a third note at midnight on 1 March, outside the month.
        val first = Note(id = 0, date = at(2024, Calendar.FEBRUARY, 1, 0, 30), title = "a")
        val last = Note(id = 0, date = at(2024, Calendar.FEBRUARY, 29, 23, 30), title = "b")
        val outside = Note(id = 0, date = at(2024, Calendar.MARCH, 1, 0, 0), title = "c")
        io { listOf(first, last, outside).forEach { repository.saveNote(it) } }

        // Both ends are asked at 15:00, so 00:30 lies before the start instant and 23:30 after the
        // end. Both days are still counted, each returned as that day's midnight, and the 1 March
        // note is left out.
        val counts = io { appRepository.weightDao.getDateCounts(at(2024, Calendar.FEBRUARY, 1, 15, 0), at(2024, Calendar.FEBRUARY, 29, 15, 0)) }
        assertEquals(listOf(at(2024, Calendar.FEBRUARY, 1, 0, 0), at(2024, Calendar.FEBRUARY, 29, 0, 0)), counts.map { it.date }.sorted())
    }

    @Test
    fun diaryListFollowsTheStore() {
        io { repository.saveNote(Note(id = 0, title = "Kick", noteType = NoteType.DIARY, listImage = arrayListOf("a.jpg"))) }
        io { repository.saveNote(Note(id = 0, title = "Water", noteType = NoteType.DRINK_WATER)) }

        // first() takes the current list once. Only the DIARY note is in it, and its image list
        // survives storage.
        val diaries = io { repository.babyInfoListFlow().first() }
        assertEquals(listOf("Kick"), diaries.map { it.title })
        assertEquals(listOf("a.jpg"), diaries[0].listImage)
    }
}
