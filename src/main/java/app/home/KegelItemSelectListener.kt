package app.home

import app.kegel.Exercise

/**
 * Starts the chosen exercise, but only while the fragment is attached to a context.
 */
class KegelItemSelectListener(
    private val fragment: KegelFragment
) : (Exercise) -> Unit {

    override fun invoke(exercise: Exercise) {
        fragment.trackEvent("SELECT_ITEM")

        fragment.context?.let {
            val listener = ExerciseCallback(fragment = fragment, exercise = exercise)

            fragment.startExercise(exerciseMode = exercise.detail, listener = listener)
        }
    }
}
