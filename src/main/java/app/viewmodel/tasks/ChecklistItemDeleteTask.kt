/*
 * Deletes a checklist item. A default item stays in storage: isDeleted is set and it is saved
 * again through add. Any other item is removed through the DAO.
 */
package app.viewmodel.tasks

import app.health.ItemChecklist as ChecklistItem
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel

internal class ChecklistItemDeleteTask(
    private val viewModel: InfoChecklistViewModel,
    private val item: ChecklistItem
) {
    suspend operator fun invoke() {
        viewModel.databaseHelper.checklistDao.run {
            if (item.isDefault) {
                item.isDeleted = true
                add(item)
            } else {
                remove(item)
            }
        }
    }
}
