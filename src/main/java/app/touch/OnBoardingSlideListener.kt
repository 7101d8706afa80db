/*
 * Handles the onboarding step's choice. Continue marks the optional pages as shown and moves to
 * page 4. Skip clears that mark and jumps to page 6 with no animation. OnBoardingBackCallback
 * reads the mark.
 */
package app.touch

import app.databinding.PagerContainerBinding
import app.onboarding.OnBoardingStep
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class OnBoardingSlideListener(val activity: OnBoardingActivity, val binding: PagerContainerBinding) : OnBoardingStep.Callback {

    override fun onContinue() {
        activity.showedOptionalPages = true
        binding.viewPager.currentItem = 4
    }

    override fun onSkip() {
        activity.showedOptionalPages = false
        binding.viewPager.setCurrentItem(6, false)
    }
}
