package app.home

import app.analytics.logEvent
import app.health.ExerciseSession
import app.interstitial.InterstitialManager

class KegelLevelClickHandler(private val fragment: KegelExercisesFragment) : Function1<ExerciseSession, Unit> {
    override fun invoke(kegelExercisesLevel: ExerciseSession) {
        fragment.context?.logEvent(fragment.screenName, "SEE_DETAIL")
        val activity = fragment.activity
        if (activity != null) {
            InterstitialManager.show(
                activity,
                "KEGEL_EXERCISE_LIST_LEVEL", KegelLevelDialogAction(kegelExercisesLevel, activity))
        }
    }
}
