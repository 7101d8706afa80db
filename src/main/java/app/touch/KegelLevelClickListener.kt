/*
 * Tap handler for the Kegel level control: it logs SEE_LIST_LEVEL, then asks AdsManager for an
 * interstitial, handing it a ShowKegelLevelDialog built for this activity.
 */
package app.touch

import ads.AdsManager
import analytics.AnalyticsLogger
import android.view.View
import app.home.ShowKegelLevelDialog
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelLevelClickListener(val activity: KegelExercisesActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsLogger.logEvent(activity, activity.tagKey, "SEE_LIST_LEVEL")
        AdsManager.showInterstitial(activity, activity.tagKey, ShowKegelLevelDialog(activity))
    }
}
