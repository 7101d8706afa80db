/*
 * Adds a user-created checklist item. It sets an id and clears the flags on the item passed in,
 * stores that item, then hands it to the callback on the main dispatcher.
 */
package app.viewmodel.tasks

import app.health.ItemChecklist as ChecklistItem
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChecklistItemAddTask(
    private val viewModel: InfoChecklistViewModel,
    private val newItem: ChecklistItem,
    private val callback: (ChecklistItem) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val item = newItem.apply {
            // The id is indexOf(phase) plus one, so a result of 4 gives id 5.
            id =
                viewModel.databaseHelper.checklistDao.indexOf(phase) + 1
            // ChecklistItemDeleteTask removes non-default items outright instead of flagging them.
            isDefault = false
            isDeleted = false
            isChecked = false
        }
        viewModel.databaseHelper.checklistDao.addVararg(item)
        scope.launch(Dispatchers.Main) {
            ChecklistItemAddCallbackTask(callback, item)()
        }
    }

    private class ChecklistItemAddCallbackTask(
        private val callback: (ChecklistItem) -> Unit,
        private val item: ChecklistItem
    ) {
        suspend operator fun invoke() {
            callback(item)
        }
    }
}
