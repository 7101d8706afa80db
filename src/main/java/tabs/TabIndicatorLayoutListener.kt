/*
 * One-shot layout listener that places the tab indicator at a tab's horizontal center once the tab
 * has been laid out, then unregisters itself so later layouts do not move it.
 */
package tabs

import android.view.ViewTreeObserver
import com.example.android.pregnacytracker.ui.customView.TabLayoutIndicatorView
import com.google.android.material.tabs.TabLayout

class TabIndicatorLayoutListener(
    val indicator: TabLayoutIndicatorView,
    val tab: TabLayout.TabView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // horizontal center of the tab on screen
        val location = IntArray(2)
        tab.getLocationOnScreen(location)
        // E.g. a 200 px wide tab starting at screen x = 40 gives centerX = 140.
        val centerX = tab.width / 2 + location[0]
        indicator.initialX = centerX.toFloat()
        indicator.currentX = centerX.toFloat()
        TabLayoutIndicatorView.moveIndicator(indicator, centerX, false)
        tab.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
