/*
 * Opens UpdateBabyFragment through its Launcher on the activity's fragment manager, forwarding the
 * stored isSettingScreen flag unchanged.
 */
package app.home

import androidx.fragment.app.FragmentActivity

class ShowSettingScreenAction(
    private val activity: FragmentActivity,
    private val isSettingScreen: Boolean
) : () -> Unit {
    override fun invoke() {
        UpdateBabyFragment.Launcher.show(
            isSettingScreen = isSettingScreen,
            fm = activity.supportFragmentManager
        )
    }
}
