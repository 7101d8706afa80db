/*
 * Opens KegelExercisesActivity from any FragmentActivity. The constructor argument is kept in a
 * property typed as plain Activity, which is all startActivity needs.
 */
package app.touch

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelStartActivityAction(activity: FragmentActivity) : () -> Unit {
    val activity: Activity = activity

    override fun invoke() {
        activity.startActivity(Intent(activity, KegelExercisesActivity::class.java))
    }
}
