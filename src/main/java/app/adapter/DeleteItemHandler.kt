/*
 * Passes a checklist item, when invoked, to the adapter listener's onItemEdited callback.
 */
package app.adapter

import app.health.ItemChecklist as ChecklistItem

class DeleteItemHandler(private val adapter: ChecklistAdapter) : (ChecklistItem) -> Unit {
    override fun invoke(item: ChecklistItem) {
        adapter.listener.onItemEdited(item)
    }
}
