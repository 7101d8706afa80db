/*
 * Opens KegelExercisesFragment as a dialog with an empty arguments bundle on the given activity's
 * fragment manager, each time this object is invoked as a function.
 */
package app.home

import android.os.Bundle
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class ShowKegelLevelDialog(
    private val activity: KegelExercisesActivity
) : () -> Unit {

    override fun invoke() {
        val kegelExercisesFragment = KegelExercisesFragment()
        val bundle = Bundle()
        kegelExercisesFragment.arguments = bundle
        kegelExercisesFragment.show(
            activity.supportFragmentManager,
            "fragmentKegelExercisesLevel"
        )
    }
}
