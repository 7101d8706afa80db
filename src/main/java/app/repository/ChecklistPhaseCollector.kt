/*
 * Stores checklist items read from JSON. The list entry at position i belongs to ChecklistPhase
 * number i. Each note becomes an item whose id is its position within that phase, and its flags
 * are taken from metaDao before the phase's items are saved.
 */
package app.repository

import app.health.ItemChecklist
import com.example.android.pregnacytracker.data.model.json.ChecklistJS
import kotlinx.coroutines.flow.FlowCollector

class ChecklistPhaseCollector(val repository: KegelRepository) : FlowCollector<List<ChecklistJS>> {
    override suspend fun emit(value: List<ChecklistJS>) {
        value.forEachIndexed { index, checklistJS ->
            val phase = ItemChecklist.ChecklistPhase.values()[index]
            val items = checklistJS.notes.mapIndexed { idx, note ->
                ItemChecklist(idx, phase, note)
            }
            items.forEach {
                it.isChecked = repository.databaseHelper.metaDao.removeAt(it.id, it.phase)
                it.isDeleted = repository.databaseHelper.metaDao.addAt(it.id, it.phase)
            }
            repository.databaseHelper.metaDao.addAll(ArrayList(items))
        }
    }
}
