/*
 * Holds one note's fields; every property has a default, so NoteEntity() builds a blank note dated
 * now, with id 0 and no reminder.
 */
package app.data

import app.health.NoteType
import app.health.Reminder
import java.util.Date

data class NoteEntity(
    var id: Long = 0,
    var date: Date = Date(),
    var title: String = "",
    var note: String = "",
    var timeReminder: Long = 0,
    var isReminder: Boolean = false,
    var repeat: Reminder.RepeatMode = Reminder.RepeatMode.NEVER,
    var noteType: NoteType = NoteType.NOTE,
    var listImage: ArrayList<String>? = null,
    var lastModifier: Long = 0,
)
