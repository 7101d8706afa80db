/*
 * Handles a tap on a Kegel exercise level. It logs a detail-view event when a context exists, then
 * asks AdsManager for an interstitial with an action built from the tapped session.
 */
package app.home

import ads.AdsManager
import analytics.AnalyticsLogger
import app.health.ExerciseSession

class KegelLevelClickHandler(private val fragment: KegelExercisesFragment) : Function1<ExerciseSession, Unit> {
    override fun invoke(kegelExercisesLevel: ExerciseSession) {
        fragment.context?.let { AnalyticsLogger.logEvent(it, fragment.screenName, "SEE_DETAIL") }
        val activity = fragment.activity
        // With no activity attached, only the analytics event is sent.
        if (activity != null) {
            AdsManager.showInterstitial(
                activity,
                "KEGEL_EXERCISE_LIST_LEVEL", KegelLevelDialogOpener(kegelExercisesLevel, activity))
        }
    }
}
