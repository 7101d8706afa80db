package app.dao

import app.data.KegelExercisesLevelDetail
import java.util.ArrayList

/**
 * Holds filters over KegelExercisesLevelDetail items, and applyFilters accepts any number of them, including none.
 */
interface KegelDao {
  fun isFiltered(first: Int, second: Int): Boolean
  fun applyFilters(vararg exercises: KegelExercisesLevelDetail?)
  fun getFilters(): ArrayList<KegelExercisesLevelDetail>
  fun getFilterCount(value: Int): Int
}
