/*
 * Reads the notes that measurementDao returns for the given date and converts them to display Note
 * models. It then emits that list once to the receiver.
 */
package app.repository

import app.health.Note
import app.pregnancy.helpers.toDisplayList
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class ListNoteFlowJob(val repository: KegelRepository, val date: Date) : FlowJob<List<Note>> {
    override suspend operator fun invoke(receiver: FlowCollector<List<Note>>) {
        val notes = repository.database.measurementDao().getNotesByDate(date).toDisplayList()
        receiver.emit(notes)
    }
}
