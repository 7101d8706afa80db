/*
 * Passes a checklist item, when invoked, to the adapter listener's onItemChecked callback.
 */
package app.adapter

import app.health.ItemChecklist as ChecklistItem

class EditItemHandler(private val adapter: ChecklistAdapter) : (ChecklistItem) -> Unit {
    override fun invoke(item: ChecklistItem) {
        adapter.listener.onItemChecked(item)
    }
}
