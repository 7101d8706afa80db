/*
 * Once the fragment is attached to an activity, sets the view model's onboarding flag, finishes
 * that activity with transitions suppressed and starts OnBoardingActivity in its place.
 */
package app.home

import android.content.Intent
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class RestartOnboardingAction(private val fragment: UpdateMomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { c ->
            fragment.viewModel.onboardingFlag.setValue(true)
            val mainActivity = Intent(fragment.context, OnBoardingActivity::class.java)
            c.overridePendingTransition(0, 0)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            c.finish()
            c.overridePendingTransition(0, 0)
            fragment.context?.startActivity(mainActivity)
        }
    }
}
