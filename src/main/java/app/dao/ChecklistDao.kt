package app.dao

import app.health.ChecklistItem
import java.util.ArrayList

/**
 * Checklist storage where addAt and removeAt report success as a Boolean and take a phase with the
 * position.
 */
interface ChecklistDao {
  fun reset()
  fun addAt(index: Int, phase: ChecklistItem.ChecklistPhase?): Boolean
  fun addVararg(vararg items: ChecklistItem?)
  fun add(item: ChecklistItem?)
  fun removeAt(index: Int, phase: ChecklistItem.ChecklistPhase?): Boolean
  fun remove(item: ChecklistItem?)
  fun indexOf(phase: ChecklistItem.ChecklistPhase?): Int
  fun addAll(items: ArrayList<ChecklistItem?>?)
  fun getItems(): ArrayList<ChecklistItem?>?
}
