/*
 * Reacts to tab selection by computing the selected tab's on-screen horizontal center and moving
 * the indicator there with the true flag, where the layout listener's initial placement passes
 * false.
 */
package tabs

import android.view.View
import com.example.android.pregnacytracker.ui.customView.TabLayoutIndicatorView
import com.google.android.material.tabs.TabLayout

class TabIndicatorSelectedListener(
    val indicator: TabLayoutIndicatorView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.let {
            val view: View = it.view
            // horizontal center of the tab on screen
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val centerX = view.width / 2 + location[0]
            indicator.currentX = centerX.toFloat()
            TabLayoutIndicatorView.moveIndicator(indicator, centerX, true)
        }
    }

    /**
     * Unselecting and reselecting leave the indicator where it is.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
