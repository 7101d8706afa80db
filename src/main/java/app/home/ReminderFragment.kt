package app.home

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import ads.AdManager
import app.databinding.SettingsSwitchesBinding
import com.example.android.pregnacytracker.viewModel.ReminderViewModel

class ReminderFragment : BaseBindingFragment<SettingsSwitchesBinding>() {
    private val reminderViewModel: ReminderViewModel by viewModels()

    /**
     * The container is ignored, so the root's layout params from the XML are not applied.
     */
    override fun createBinding(viewGroup: ViewGroup): ViewDataBinding =
        SettingsSwitchesBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.apply {
            bannerLayout.apply {
                // Uses the same tag as the screen name.
                AdManager.loadAdaptiveBanner(this, null, null, "SETTING_REMIND")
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

    override fun setupListeners() {
        binding.apply {
            ivIcon.setOnClickListener { showInfoPopup() }
            // Every switch sends the same REMIND event. The callback gets buttonView, so it can
            // tell the switches apart.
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
}
