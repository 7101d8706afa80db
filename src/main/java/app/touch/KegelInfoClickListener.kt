/*
 * Click handler for the Kegel info button: it logs a SEE_INFO analytics event under the activity's
 * tagKey, then opens PostDetailFragment for the same tagKey.
 */
package app.touch

import analytics.AnalyticsLogger
import android.view.View
import app.home.PostDetailFragment
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelInfoClickListener(val activity: KegelExercisesActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsLogger.logEvent(activity, activity.tagKey, "SEE_INFO")
        PostDetailFragment.show(
            activity,
            2,
            activity.tagKey
        )
    }
}
