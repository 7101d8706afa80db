package app.adapter

import app.health.Note

class NoteDeleteAction(private val owner: DayAdapter, private val item: Note?) :
    Function0<Unit> {

    override fun invoke() {
        // A note no longer in the list has no row to remove.
        if (item != null && item in owner.items) {
            val items = owner.items
            val idx = items.indexOf(item)
            items.removeAt(idx)
            owner.notifyItemRemoved(idx)
            // Rebinds every row after the removed one, so the positions their listeners hold are
            // current.
            owner.notifyItemRangeChanged(idx, owner.itemCount - idx - 1)
        }
        // Runs even for a null item. The flag is true once no more than the two fixed rows remain.
        owner.onNoteDelete(item, owner.itemCount <= 2)
    }
}
