/*
 * Records SELECT_ITEM for a chosen exercise, then shows the level popup for that exercise's day
 * with a KegelSaveAction, but only while the fragment has a context.
 */
package app.home

import app.data.KegelExercisesLevelDetail as Exercise

class KegelItemSelectListener(
    private val fragment: KegelLevelDetailFragment
) : (Exercise) -> Unit {

    override fun invoke(exercise: Exercise) {
        fragment.trackAction("SELECT_ITEM")

        fragment.context?.let {
            val listener = KegelSaveAction(fragment, exercise)

            KegelLevelDetailFragment.showLevelPopup(fragment, exercise.day, listener)
        }
    }
}
