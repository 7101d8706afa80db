/*
 * Turns delete, edit and check callbacks from one checklist adapter into work: each records an
 * action name through the fragment, then launches a task against the fragment's view model on the
 * IO dispatcher inside viewModelScope. The adapter is reached through a reference holder, because
 * the adapter and this listener need each other at construction, so the holder is filled only
 * after the adapter exists.
 */
package app.home

import app.adapter.ChecklistAdapter
import app.health.ItemChecklist as ChecklistItem
import app.viewmodel.tasks.ChecklistItemAddTask
import app.viewmodel.tasks.ChecklistItemCheckTask
import app.viewmodel.tasks.ChecklistItemDeleteTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ChecklistItemListener(
    private val fragment: ThingsToDoFragment,
    private val resultHolder: Ref.ObjectRef<ChecklistAdapter>
) : ChecklistAdapter.ChecklistListener {
    
    override fun onItemDeleted(itemChecklist: ChecklistItem) {
        fragment.trackAction("DEL_THING_TO_DO")
        
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
            ChecklistItemDeleteTask(fragment.viewModel, itemChecklist)()
        }
    }
    
    override fun onItemEdited(itemChecklist: ChecklistItem) {
        fragment.trackAction("SELECT_ITEM")
        
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
            ChecklistItemCheckTask(fragment.viewModel, itemChecklist)()
        }
    }
    
    override fun onItemChecked(itemChecklist: ChecklistItem) {
        fragment.trackAction("ADD_THING_TO_DO")
        
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The add task gets this coroutine scope and a callback that appends the produced item
            // to the adapter; if the holder is still empty, the item is not shown.
            ChecklistItemAddTask(fragment.viewModel, itemChecklist) { 
                resultHolder.element?.let { adapter ->
                    adapter.checklistItems.add(it)
                    adapter.notifyItemInserted(adapter.checklistItems.size)
                }
            }(this)
        }
    }
}
