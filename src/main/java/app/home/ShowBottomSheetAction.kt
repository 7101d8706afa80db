/*
 * Returns an action that shows a new ToolsMachineFragment, with an empty argument bundle, through
 * the activity's fragment manager.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

fun ShowBottomSheetAction (
    activity: FragmentActivity
) = {
    val fragment = ToolsMachineFragment()
    val bundle = Bundle()
    fragment.arguments = bundle
    fragment.show(activity.supportFragmentManager, null)
    Unit
}
