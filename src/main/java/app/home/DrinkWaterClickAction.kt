/*
 * Click handler that records an event, then shows a detail message for the fragment's activity and
 * tab.
 */
package app.home

import app.home.PostDetailFragment.DetailMessageHelper

class DrinkWaterClickAction(private val fragment: HomeFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.trackEvent("SEE_DRINK_WATER")
        DetailMessageHelper.show(fragment.activity, 4, fragment.tabTag)
    }
}
