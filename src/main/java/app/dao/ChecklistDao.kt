/*
 * Declares list-style storage for ItemChecklist entries, which can be added or removed singly, in
 * bulk, or by index with a ChecklistPhase.
 */
package app.dao

import app.health.ItemChecklist
import java.util.ArrayList

interface ChecklistDao {
  fun reset()
  fun addAt(index: Int, phase: ItemChecklist.ChecklistPhase?): Boolean
  fun addVararg(vararg items: ItemChecklist?)
  fun add(item: ItemChecklist?)
  fun removeAt(index: Int, phase: ItemChecklist.ChecklistPhase?): Boolean
  fun remove(item: ItemChecklist?)
  fun indexOf(phase: ItemChecklist.ChecklistPhase?): Int
  fun addAll(items: ArrayList<ItemChecklist>)
  fun getItems(): ArrayList<ItemChecklist>
}
