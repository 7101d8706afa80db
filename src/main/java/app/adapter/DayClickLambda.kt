/*
 * Clears the note's isNew flag before handing the note to owner.onNoteClick.
 */
package app.adapter

import android.view.View
import app.health.Note

class DayClickLambda(val owner: DayAdapter, val item: Note) : (View) -> Unit {
    override fun invoke(view: View) {
        item.isNew = false
        owner.onNoteClick.invoke(item)
    }
}
