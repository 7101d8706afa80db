/*
 * Serves ViewPager2 pages straight from the fragments list and logs each requested position.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity
import logging.Logger

class OnBoardingPagerAdapter(
    fragmentActivity: OnBoardingActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Filled by the caller; createFragment indexes it directly, so its size bounds the valid
     * positions.
     */
    val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment {
        Logger.forest.logDebug("$position")
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
