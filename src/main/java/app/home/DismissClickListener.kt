/*
 * Click handler that runs the given item's dismissAction and ignores the clicked view.
 */
package app.home

import android.view.View

class DismissClickListener(
    private val item: HomeFragment.ActionItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.dismissAction()
    }
}
