/*
 * Opens a new AbdominalCrampsFragment with empty arguments on the activity's fragment manager,
 * without a tag.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ShowFragmentAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val fragment = AbdominalCrampsFragment().apply {
            arguments = Bundle()
        }
        fragment.show(activity.supportFragmentManager, null)
    }
}
