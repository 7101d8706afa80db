/*
 * Moves the onboarding pager to page index 3, using the default smooth scroll.
 */
package app.touch

import app.databinding.PagerContainerBinding

class OnBoardingSelectPage3(val binding: PagerContainerBinding) : () -> Unit {
    override fun invoke() {
        binding.viewPager.currentItem = 3
    }
}
