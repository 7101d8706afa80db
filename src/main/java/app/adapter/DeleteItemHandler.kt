package app.adapter

import app.health.ChecklistItem

/**
 * Passes the delete request to the adapter's listener and changes no list itself.
 */
class DeleteItemHandler(private val adapter: ChecklistAdapter) : (ChecklistItem) -> Unit {
    override fun invoke(item: ChecklistItem) {
        adapter.listener.onDeleteItem(item)
    }
}
