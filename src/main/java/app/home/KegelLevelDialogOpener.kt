/*
 * Invoking it shows a KegelLevelDetailFragment whose arguments carry the held ExerciseSession as a
 * parcelable under the key "kegelExercisesLevel".
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.health.ExerciseSession

class KegelLevelDialogOpener(private val kegelLevel: ExerciseSession, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        KegelLevelDetailFragment().apply {
            arguments = Bundle().apply { putParcelable("kegelExercisesLevel", kegelLevel) }
        }.show(activity.supportFragmentManager, null)
    }
}
