package app.dao

import app.data.Exercise
import java.util.ArrayList

/**
 * Holds filters over Exercise items, and applyFilters accepts any number of them, including none.
 */
interface KegelDao {
  fun isFiltered(first: Int, second: Int): Boolean
  fun applyFilters(vararg exercises: Exercise?)
  fun getFilters(): ArrayList<Exercise?>?
  fun getFilterCount(value: Int): Int
}
