/*
 * Asks for delete confirmation. On confirm, it removes the checklist entry matching both id and
 * phase, shifting notifications by one for the header at position 0, then reports the deletion to
 * the listener even when no entry matched.
 */
package app.adapter

import app.health.ItemChecklist as ChecklistItem
import app.pregnancy.helpers.showDeleteDialog
import com.babymon.pregnancy.tracker.apps.R

class NoteItemHandler(private val holder: ChecklistAdapter.ChecklistViewHolder, private val adapter: ChecklistAdapter) : (ChecklistItem) -> Unit {
    override fun invoke(item: ChecklistItem) {
        holder.itemView.context?.let { context ->
            showDeleteDialog(context, context.resources.getString(R.string.note)) {
                val index = adapter.checklistItems.indexOfFirst { it.id == item.id && it.phase == item.phase }
                if (index in adapter.checklistItems.indices) {
                    adapter.checklistItems.removeAt(index)
                    adapter.notifyItemRemoved(index + 1)
                    // Rebinds every row after the removed one.
                    adapter.notifyItemRangeChanged(index + 1, adapter.checklistItems.size - index)
                }
                adapter.listener.onItemDeleted(item)
            }
        }
    }
}
