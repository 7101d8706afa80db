/*
 * Returns an action that shows a new WeightToolsFragment when invoked.
 */
package app.home

import androidx.fragment.app.FragmentActivity

fun ShowDialogAction(
    activity: FragmentActivity,
) = {
    WeightToolsFragment().show(activity.supportFragmentManager, null)
}
