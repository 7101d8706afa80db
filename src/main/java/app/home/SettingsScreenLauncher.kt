package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Opens SettingsFragment as a dialog; the flag chooses whether it acts as the settings screen.
 */
class SettingsScreenLauncher(
    private val activity: FragmentActivity,
    private val isSettingScreen: Boolean,
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_IS_SETTING_SCREEN", isSettingScreen)
        val dialog = SettingsFragment()
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, null)
    }
}
