/*
 * Opens the Kegel exercise start screen for the given exercise through
 * KegelExerciseStartFragment.showFragment, using the activity's fragment manager.
 */
package app.home

import app.content.Exercise
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class ShowKegelExercisesAction(
    private val exercises: Exercise,
    private val activity: KegelExercisesActivity
) : () -> Unit {
    override fun invoke() {
        KegelExerciseStartFragment.showFragment(
            exercises,
            activity.supportFragmentManager
        )
    }
}
