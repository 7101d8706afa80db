/*
 * Invoking it shows a new ToolsBloodPressureFragment through the activity's fragment manager,
 * untagged.
 */
package app.home

import androidx.fragment.app.FragmentActivity

class DialogOpener(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        ToolsBloodPressureFragment().show(activity.supportFragmentManager, null)
    }
}
