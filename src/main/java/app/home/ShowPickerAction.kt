/*
 * Shows a new ThingsToDoFragment dialog through the given activity's fragment manager, with no
 * tag.
 */
package app.home

import androidx.fragment.app.FragmentActivity

class ShowPickerAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val dialog = ThingsToDoFragment()
        dialog.show(activity.supportFragmentManager, null)
    }
}
