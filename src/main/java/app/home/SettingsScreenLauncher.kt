package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Opens UpdateMomFragment2 as a dialog; the flag chooses whether it acts as the settings screen.
 */
class SettingsScreenLauncher(
    private val activity: FragmentActivity,
    private val isSettingScreen: Boolean,
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_IS_SETTING_SCREEN", isSettingScreen)
        val dialog = UpdateMomFragment2()
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, null)
    }
}
