/*
 * Ends onboarding at once for returning users, but only when FIRST_TIME_LAUNCHED is stored as
 * false. A missing key keeps onboarding open.
 */
package app.touch

import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class OnBoardingFirstLaunchAction(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.sharePreferenceHelper.preferences.getBoolean("FIRST_TIME_LAUNCHED", true)) {
            activity.completeOnBoarding()
        }
    }
}
