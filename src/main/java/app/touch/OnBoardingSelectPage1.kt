/*
 * Moves the onboarding pager to page index 1, using the default smooth scroll.
 */
package app.touch

import app.databinding.PagerContainerBinding

class OnBoardingSelectPage1(val binding: PagerContainerBinding) : () -> Unit {
    override fun invoke() {
        binding.viewPager.currentItem = 1
    }
}
