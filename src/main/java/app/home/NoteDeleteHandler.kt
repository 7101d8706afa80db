/*
 * Deletes a note chosen on the calendar. It navigates to a tab picked by note type, removes the
 * note through the main view model and, for pregnancy dates, resets the calendar event for the
 * note's date as unselected.
 */
package app.home

import app.health.DayInMonth as CalendarEvent
import app.health.Note
import app.health.NoteType

class NoteDeleteHandler(private val fragment: CalendarFragment) : (Note?, Boolean) -> Unit {
    override fun invoke(note: Note?, isPregnancyDate: Boolean) {
        // A null note does nothing at all.
        note ?: return
        if (note.noteType == NoteType.NOTE) {
            fragment.navigateToTab("DEL_NOTE")
        } else if (note.noteType == NoteType.DIARY) {
            fragment.navigateToTab("DEL_DIARY")
        }
        val viewModel = fragment.mainViewModel
        val id = note.id
        // A note with no id skips deletion but still navigates and may update the calendar.
        if (id != null) {
            viewModel.deleteNote(id)
        }
        val extraDate = note.date
        if (isPregnancyDate) {
            fragment.calendarViewModel
                .setCalendarEvent(CalendarEvent(dateFull = extraDate, isSelected = false))
        }
    }
}
