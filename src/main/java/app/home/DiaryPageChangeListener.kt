package app.home

import androidx.viewpager2.widget.ViewPager2

class DiaryPageChangeListener(
    private val owner: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Everything is stopped on each change of the scroll state and only restarted when the pager
     * is still (state 0), so the next turn waits for the last one to end.
     */
    override fun onPageScrollStateChanged(state: Int) {
        owner.autoScroller.cancel()
        if (state == 0) {
            owner.autoScroller.schedule()
        }
    }
}
