package app.home

import androidx.viewpager2.widget.ViewPager2

class DiaryPageChangeListener(
    private val owner: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Everything is stopped on each page change and only restarted on page 0, so it runs only
     * there.
     */
    override fun onPageSelected(position: Int) {
        owner.autoScroller.cancel()
        if (position == 0) {
            owner.autoScroller.schedule()
        }
    }
}
