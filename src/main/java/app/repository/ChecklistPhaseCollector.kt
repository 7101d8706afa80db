package app.repository

import app.health.ChecklistItem
import com.example.android.pregnacytracker.data.model.json.ChecklistJS
import kotlinx.coroutines.flow.FlowCollector

/**
 * Position in the incoming list selects the phase. A list with more entries than ChecklistPhase
 * values throws out of bounds.
 */
class ChecklistPhaseCollector(val repository: KegelRepository) : FlowCollector<List<ChecklistJS>> {
    override suspend fun emit(value: List<ChecklistJS>) {
        value.forEachIndexed { index, checklistJS ->
            val phase = ChecklistItem.ChecklistPhase.values()[index]
            val items = checklistJS.notes.mapIndexed { idx, note ->
                ChecklistItem(idx, phase, note)
            }
            // Stored checked and deleted flags are read before insertAll. Items are keyed by index
            // within their phase, so reordering notes moves the flags to other items.
            items.forEach {
                it.checked = repository.databaseHelper.metaDao.isChecked(it.id, it.phase)
                it.deleted = repository.databaseHelper.metaDao.isDeleted(it.id, it.phase)
            }
            repository.databaseHelper.metaDao.insertAll(items)
        }
    }
}
