/*
 * Writes the given checklist item through the DAO's add method exactly as passed, without changing
 * any of its fields.
 */
package app.viewmodel.tasks

import app.health.ItemChecklist as ChecklistItem
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel

internal class ChecklistItemCheckTask(
    private val viewModel: InfoChecklistViewModel,
    private val item: ChecklistItem
) {
    suspend operator fun invoke() {
        viewModel.databaseHelper.checklistDao.add(item)
    }
}
