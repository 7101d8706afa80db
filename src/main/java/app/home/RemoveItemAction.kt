/*
 * Deletes a note: tells the adapter's listener, then removes the row at the stored position and
 * animates it out.
 */
package app.home

import app.health.Note

class RemoveItemAction(
    private val adapter: DiaryHistoryAdapter,
    private val item: Note,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(adapter) {
            listener.onItemDelete(item)
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
