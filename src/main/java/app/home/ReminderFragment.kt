/*
 * Lets the user turn six reminder types on or off, each shown as a switch. initViews copies the
 * stored flags from the activity-scoped ReminderViewModel into the switches. bindListeners routes
 * every switch change through one method, which logs the REMIND event and passes the change to a
 * listener object chosen by the switch that fired. The info icon opens a popup with explanatory
 * text.
 */
package app.home

import android.graphics.Color
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ads.BannerAdLoader
import app.playback.BaseBindingFragment
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.SettingsSwitchesBinding
import com.example.android.pregnacytracker.viewModel.ReminderViewModel

class ReminderFragment : BaseBindingFragment<SettingsSwitchesBinding>() {
    /**
     * Activity-scoped, so other fragments of the same activity read and write this same instance.
     */
    private val reminderViewModel: ReminderViewModel by activityViewModels()

    override fun inflateBinding(viewGroup: ViewGroup?): SettingsSwitchesBinding =
        SettingsSwitchesBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.apply {
            includedToolbar.apply {
                // The banner is loaded into the included toolbar view under this screen's name.
                BannerAdLoader.loadBanner(this, "SETTING_REMIND")
            }
            // Show the stored reminder settings
            with(getViewModel()) {
                switchWeekly.isChecked = remindSuggestWeekly
                switchReminder.isChecked = remindDrinkWater
                switchDaily.isChecked = remindMeasureWeight
                switchNotify.isChecked = remindMeasureWaist
                switchVibrate.isChecked = remindMeasureBloodPressure
                switchSound.isChecked = remindKegelExercise
            }
        }
    }

    override fun provideScreenName(): String = "SETTING_REMIND"

    fun getViewModel(): ReminderViewModel = reminderViewModel

    override fun bindListeners() {
        binding.apply {
            ivIcon.setOnClickListener { showInfoPopup() }
            switchWeekly.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
            switchReminder.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
            switchDaily.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
            switchNotify.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
            switchVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
            switchSound.setOnCheckedChangeListener { buttonView, isChecked ->
                trackActionAndDecodeValue(isChecked, buttonView, Events.Analytics.Settings.REMIND)
            }
        }
    }

    /** Logs the switch's event and stores its new state through the view model. */
    private fun trackActionAndDecodeValue(isChecked: Boolean, buttonView: CompoundButton, event: String) {
        // All six switches log this same event name, so the event alone does not tell which switch
        // changed.
        trackAction(event)
        // A new listener object is created for each change. The else branch is reached only by
        // switchSound, the one switch not matched above.
        when (buttonView) {
            binding.switchWeekly -> ReminderCheckListener(this)
            binding.switchReminder -> ReminderSwitchListener2(this)
            binding.switchDaily -> ReminderSoundSwitchListener(this)
            binding.switchNotify -> ReminderVibrateSwitchListener(this)
            binding.switchVibrate -> CheckedToggleListener(this)
            else -> ReminderToggleListener2(this)
        }.onCheckedChanged(buttonView, isChecked)
    }

    private fun showInfoPopup() {
        val text = TextView(context).apply {
            setText(R.string.remind_info)
            setBackgroundColor(Color.WHITE)
            // setPadding takes raw pixels, so this padding does not scale with screen density.
            setPadding(32, 24, 32, 24)
        }
        // The final true makes the window focusable, and showAsDropDown anchors it below the info
        // icon.
        PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .showAsDropDown(binding.ivIcon)
    }

    object Events {
        object Analytics {
            object Settings {
                /**
                 * The single event name shared by every reminder switch.
                 */
                const val REMIND = "REMIND"
            }
        }
    }
}
