/*
 * Delegated Boolean that, after each assignment, tells the adapter to insert or remove checklist
 * size plus one rows from position 1 onward, and redraws the header row at position 0.
 */
package app.adapter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpandableProperty(initialValue: Boolean, private val adapter: ChecklistAdapter) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            adapter.notifyItemRangeInserted(1, adapter.checklistItems.size + 1)
            adapter.notifyItemChanged(0)
        } else {
            adapter.notifyItemRangeRemoved(1, adapter.checklistItems.size + 1)
            adapter.notifyItemChanged(0)
        }
    }
}
