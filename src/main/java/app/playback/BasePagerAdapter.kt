/*
 * Feeds ViewPager2 a fixed list of fragments copied in at construction. For each position it
 * returns the stored instance instead of building a new one.
 */
package app.playback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import logging.Logger

class BasePagerAdapter(fa: FragmentActivity, list: List<Fragment>) :
    FragmentStateAdapter(fa) {

    val fragments = ArrayList<Fragment>()

    init {
        Logger.forest.tag("BASE")
        Logger.forest.logInfo("BasePagerAdapter")
        this.fragments.clear()
        this.fragments.addAll(list)
    }

    override fun createFragment(position: Int): Fragment {
        Logger.forest.logInfo(position.toString())
        // Positions outside 0 until fragments.size throw IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
