package app.home

import app.health.CalendarEvent
import app.health.Note
import app.health.NoteType

class NoteDeleteHandler(private val fragment: HomeFragment) : (Note, Boolean) -> Unit {
    override fun invoke(note: Note, isPregnancyDate: Boolean) {
        if (note.noteType == NoteType.NOTE) {
            fragment.logEvent("DEL_NOTE")
        } else if (note.noteType == NoteType.DIARY) {
            fragment.logEvent("DEL_DIARY")
        }
        val viewModel = fragment.viewModel
        val id = note.id
        if (id != null) {
            viewModel.deleteNote(id)
        }
        val extraDate = note.date
        if (isPregnancyDate) {
            fragment.calendarViewModel()
                .setCalendarEvent(CalendarEvent(date = extraDate, isSelected = false))
        }
    }
}
