/*
 * Declares the note store: single-note writes and lookups by id, per-date lists and counts over a
 * date range, reset, a full listing and a Flow of diary notes.
 */
package app.data

import app.health.DateCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface NoteDataSource {
    fun insertNote(noteEntity: NoteEntity): Long
    fun updateNote(noteEntity: NoteEntity)
    fun deleteNote(id: Long)
    fun reset()
    fun getNoteById(id: Long): NoteEntity?
    fun getNotesByDate(date: Date): ArrayList<NoteEntity>
    fun getDateCounts(start: Date, end: Date): ArrayList<DateCount>
    fun observeDiaryNotes(): Flow<List<NoteEntity>>
    fun getAll(): ArrayList<NoteEntity>
}
