/*
 * Start button handler for the Kegel screen: it logs BUTTON_START, then shows an interstitial that
 * carries ShowKegelExercisesAction for the loaded exercise.
 */
package app.touch

import ads.AdsManager
import analytics.AnalyticsLogger
import android.view.View
import app.home.ShowKegelExercisesAction
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelStartClickListener(val activity: KegelExercisesActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsLogger.logEvent(activity, activity.tagKey, "BUTTON_START")
        // While helper is null because no exercise has loaded yet, the tap logs the event and does
        // nothing more.
        activity.helper?.also {
            AdsManager.showInterstitial(
                activity,
                activity.tagKey,
                ShowKegelExercisesAction(it, activity)
            )
        }
    }
}
