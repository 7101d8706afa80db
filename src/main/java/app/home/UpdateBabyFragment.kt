/*
 * Edits a baby's details in a dialog fragment: name, week, gender, weight, length and heart rate.
 * Tapping a label opens a popup with number pickers or a radio group, and the picked value is
 * written straight into the label's text. Save reads those labels back, stores the numbers on the
 * baby info held by BabyScreenViewModel, writes name, gender and start date to preferences, and
 * asks MainActivityViewModel to update. onPostViewCreated binds the view model's text LiveData to
 * the layout, and the babyInfo observer derives the weight, length and heart-rate texts. Launcher
 * passes the settings-screen flag that onPreCreate reads and that picks the screen's look and
 * name.
 */
package app.home

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import analytics.AnalyticsLogger
import app.ads.loadBanner
import app.playback.BaseBindingFragment
import livedata.Resource
import app.pregnancy.helpers.Gender
import app.ui.util.showToast
import app.ui.util.PickerFormatter
import app.ui.util.dpToPx
import app.ui.util.setupEditText
import app.ui.util.appendRequiredMark
import app.ui.util.setDebouncedClick
import app.databinding.CycleDayBinding
import app.databinding.FragmentUpdateBabyBinding
import app.databinding.NumberPickerDialogBinding
import com.applovin.exoplayer2.a.q0_2
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateBabyFragment : BaseBindingFragment<FragmentUpdateBabyBinding>() {

    /**
     * Uses the activity's default factory, but viewModels scopes the instance to this fragment, so
     * each dialog gets its own view model.
     */
    val babyViewModel: BabyScreenViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    /**
     * Stays false unless onPreCreate finds the argument. It picks the back icon and colours in
     * initViews and the screen name in provideScreenName.
     */
    var isSettingScreen = false
    /**
     * Holds the pickers of the last weight popup. pickerIndex holds that popup's last kg value, so
     * reopening it starts there.
     */
    var infoHelper: NumberPickerDialogBinding? = null
    var pickerIndex = 0
    /**
     * Bindings of the last length and heart-rate popups, replaced on each tap.
     */
    var leftInfo: CycleDayBinding? = null
    var rightInfo: CycleDayBinding? = null

    /**
     * Width in pixels of the whole display. Every popup is this minus 48dp wide.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Built once, on the first tap of tvLabel4, then reused. Its range is fixed from currentWeek
     * at that moment: week 20 gives value 20 and range 1..20, and week 0 or 42 gives 1 and range
     * 1..1.
     */
    private val agePopup: PopupWindow by lazy {
        val content =
            layoutInflater.inflate(R.layout.custom_dialog_choose_age, null, false)
        // Fails with the resource name if the inflated layout has no datePicker.
        val picker = content.findViewById<NumberPicker>(R.id.datePicker)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(content.resources.getResourceName(R.id.datePicker))
            )
        val width: Int = screenWidth - 48.dpToPx()
        val height: Int = 150.dpToPx()

        picker.value =
            if (babyViewModel.currentWeek in 1..41) babyViewModel.currentWeek else 1
        picker.minValue = 1
        picker.maxValue = picker.value
        picker.isFocusable = true
        picker.isFocusableInTouchMode = true

        picker.typeface = picker.context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) }
        picker.selectedTypeface = picker.context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) }
        picker.formatter = PickerFormatter(picker, 2)
        // The change listener gets this fragment and the picker.
        picker.setOnValueChangedListener(q0_2(this, picker))

        // setDimmed(true) runs here only when the popup is first built, while showPopup calls it
        // on every show.
        PopupWindow(content as ConstraintLayout, width, height).apply {
            setDimmed(true)
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            elevation = 7f
        }
    }

    /**
     * Start value of the gram picker in the weight popup and the last gram value picked there,
     * starting at 1.
     */
    private var ageDialogMode = 1

    override fun inflateBinding(container: ViewGroup?): FragmentUpdateBabyBinding {
        return FragmentUpdateBabyBinding.inflate(layoutInflater, container, false)
    }

    /**
     * With no arguments the flag keeps its default, and Bundle.getBoolean gives false for a
     * missing key.
     */
    override fun onPreCreate() {
        arguments?.getBoolean("EXTRA_IS_SETTING_SCREEN")
            ?.let { isSettingScreen = it }
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener { dismiss() }

        // Save. It validates the name, persists the measurements, updates preferences and the main
        // view model, then toasts and closes.
        binding.tvLabel7.setDebouncedClick {
            context?.let { ctx ->
                AnalyticsLogger.logEvent(ctx, screenName, "SAVE")
            }

            val nameInput = binding.etInput.text?.toString()?.trim()
            // An empty or blank input falls back to the hint. If the hint is still the no-name
            // string, a toast is shown and nothing is saved.
            val targetName = if (!nameInput.isNullOrEmpty() && !nameInput.isBlank()) {
                nameInput
            } else {
                val hint = binding.etInput.hint
                if (hint == getString(R.string.no_name)) {
                    context?.let {
                        showToast(it, getString(R.string.notify_cannot_blank_name))
                    }
                    return@setDebouncedClick
                }
                // The hint's trimmed text becomes the name.
                hint?.trim().toString()
            }

            // These labels hold what the pickers wrote: length, weight in grams and heart rate.
            val length = binding.tvLabel2.text.toString()
            val weight = binding.tvLabel3.text.toString()
            val bloodPressure = binding.tvLabel1.text.toString()

            val viewModel = babyViewModel
            val babyData = viewModel.babyInfo.value?.data

            // Only non-empty labels overwrite a field. toFloatOrNull turns text that is not a
            // plain number into null.
            if (length.isNotEmpty()) babyData?.let { it.length = length.toFloatOrNull() }
            if (weight.isNotEmpty()) babyData?.let { it.weight = weight.toFloatOrNull() }
            if (bloodPressure.isNotEmpty()) babyData?.let { it.fhr = bloodPressure }

            // Launched in the view model's scope, so the save is not tied to this dialog, which is
            // dismissed at the end of this handler.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveBabyData(babyData)
            }

            // The baby's gender may already have been changed by the gender popup. Here it reaches
            // preferences together with the name and start date.
            viewModel.baby.apply {
                name = targetName
                viewModel.preferenceHelper.babyName = name
                viewModel.preferenceHelper.setBabyGender(gender)
                viewModel.preferenceHelper.setPregnancyStartDate(startDate)
            }

            mainViewModel.viewModelScope.launch(Dispatchers.IO) { mainViewModel.updateBaby() }

            // Refreshes the main week only when some measurement label has text and both view
            // models are on the same week. viewModelScope runs this launch on the main dispatcher.
            if (length.isNotEmpty() || weight.isNotEmpty() || bloodPressure.isNotEmpty()) {
                val viewModelMain = mainViewModel
                val week = babyViewModel.currentWeek
                if (week == viewModelMain.week) {
                    viewModelMain.viewModelScope.launch {
                        viewModelMain.updatePregnancyWeek(week)
                    }
                }
            }

            context?.let { Toast.makeText(it, getString(R.string.notify_saved), Toast.LENGTH_LONG).show() }
            dismiss()
        }

        // showAsDropDown offsets are in pixels, so the popup opens 4px below its label.
        binding.tvLabel4.setOnClickListener { agePopup.showAsDropDown(binding.tvLabel4, 0, 4) }
        binding.tvLabel5.setOnClickListener { showGenderPopup() }
        binding.tvLabel3.setOnClickListener { showWeightPopup() }
        binding.tvLabel2.setOnClickListener { leftInfo = showNumberPopup(binding.tvLabel2, 0, 600) }
        binding.tvLabel1.setOnClickListener { rightInfo = showNumberPopup(binding.tvLabel1, 40, 200) }
        binding.etInput.setupEditText()
    }

    override fun initViews() {
        binding.toolbar.loadBanner(adIndex = 0, screenName = screenName)

        binding.apply {
            val isSetting = isSettingScreen

            // In settings mode the screen is transparent with a back arrow. Otherwise it is a
            // window-coloured dialog with a close icon.
            if (isSetting) {
                btnBack.setImageResource(R.drawable.ic_back)
                rootLayout.setBackgroundColor(Color.TRANSPARENT)
                val color = ContextCompat.getColor(root.context, R.color.tools_bar_color)
                divider.setBackgroundColor(color)
                dialog?.window?.statusBarColor = color
            } else {
                btnBack.setImageResource(R.drawable.ic_close)
                val color = ContextCompat.getColor(root.context, R.color.window_bg_color)
                rootLayout.setBackgroundColor(color)
                (binding.layoutContent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    setMargins(marginStart, 0, marginEnd, bottomMargin)
                }
                divider.setBackgroundColor(color)
                dialog?.window?.statusBarColor = color
            }

            etInput.setupEditText()
            tvLabel6.appendRequiredMark()
        }
    }

    /**
     * This name tags the save analytics event and the banner.
     */
    override fun provideScreenName(): String {
        return if (isSettingScreen) "TAB_SETTING_UPDATE_INFO_BABY"
        else "TAB_HOME_UPDATE_INFO_BABY"
    }

    /**
     * Every observer is tied to viewLifecycleOwner and acts only on SUCCESS, so other statuses
     * leave the last bound value on screen.
     */
    override fun onPostViewCreated() {
        val localViewModel = babyViewModel

        localViewModel.weekText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setSummary(resource.data)
                }

                else -> Unit
            }
        }

        localViewModel.genderText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setDate(resource.data)
                }

                else -> Unit
            }

        }

        localViewModel.tipText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setTime(resource.data)
                }

                else -> Unit
            }
        }

        localViewModel.dueText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setTag(resource.data)
                }

                else -> Unit
            }
        }

        localViewModel.subtitleText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setAddress(resource.data)
                }

                else -> Unit
            }
        }

        // Posts into subtitleText, dueText and tipText, whose observers above bind the results.
        // Derived texts therefore reach the layout through them.
        localViewModel.babyInfo.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val baby = resource.data

                    // Values entered by the user win over the reference values of the week
                    baby?.let {
                        // A stored heart rate wins. Otherwise the week's fhr is shown.
                        localViewModel.subtitleText.postSuccess(it.fhr ?: it.pregnancyWeek?.fhr.toString())

                        // A stored weight of 3250.7 shows "3250". With none, a week range of
                        // 100..100 shows "100", and 100..150 shows "100 - 150".
                        val weight = when {
                            it.weight != null -> it.weight!!.toInt().toString()
                            it.pregnancyWeek?.weightFrom == it.pregnancyWeek?.weightTo ->
                                it.pregnancyWeek?.weightFrom?.toInt().toString()

                            else -> "${it.pregnancyWeek?.weightFrom?.toInt()} - ${it.pregnancyWeek?.weightTo?.toInt()}"
                        }

                        localViewModel.dueText.postSuccess(weight)

                        // Same rule as weight, using length and the week's length range.
                        val length = when {
                            it.length != null -> it.length!!.toInt().toString()
                            it.pregnancyWeek?.lengthFrom == it.pregnancyWeek?.lengthTo ->
                                it.pregnancyWeek?.lengthFrom?.toInt().toString()

                            else -> "${it.pregnancyWeek?.lengthFrom?.toInt()} - ${it.pregnancyWeek?.lengthTo?.toInt()}"
                        }

                        localViewModel.tipText.postSuccess(length)
                    }
                }

                else -> Unit
            }
        }

        localViewModel.dateText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setNote(resource.data)
                }

                else -> Unit
            }
        }

        localViewModel.nameText.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.setEmail(resource.data)
                }

                else -> Unit
            }
        }
    }

    /** The popups of the labels (the app's merged click listeners for this screen, done here). */
    private fun showPopup(anchor: View, content: View): PopupWindow {
        // Takes focus off the name field before the focusable popup opens.
        binding.etInput.clearFocus()
        setDimmed(true)
        // Returns the shown popup so a caller such as the gender popup can dismiss it.
        return PopupWindow(content, screenWidth - 48.dpToPx(), 150.dpToPx()).apply {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            elevation = 7f
            showAsDropDown(anchor, 0, 4)
        }
    }

    /**
     * Sets the range before the start value. The callback gets only the new value.
     */
    private fun NumberPicker.setUp(min: Int, max: Int, start: Int, onSelected: (Int) -> Unit) {
        minValue = min
        maxValue = max
        value = start
        isFocusable = true
        isFocusableInTouchMode = true
        typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
        selectedTypeface = typeface
        setOnValueChangedListener { onSelected(it) }
    }

    // Length 0..600 and heart rate 40..200: the picker starts at the label's number (else its
    // minimum) and writes the picked number back.
    private fun showNumberPopup(label: TextView, min: Int, max: Int): CycleDayBinding {
        val dialog = CycleDayBinding.inflate(layoutInflater)
        // A label that is empty or not an integer, such as "100 - 150", makes the picker start at
        // min.
        dialog.numberPicker.setUp(min, max, label.text.toString().toIntOrNull() ?: min) { label.text = it.toString() }
        showPopup(label, dialog.rootLayout)
        return dialog
    }

    // Weight in grams: kg 0..6 on the right picker, g 0..999 on the left, shown as kg * 1000 + g.
    private fun showWeightPopup() {
        val content = layoutInflater.inflate(R.layout.custom_dialog_choose_weight_baby, null, false)
        // Builds the binding by hand: the left picker is weightPickerG and the right one is
        // weightPickerKG.
        val pickers = NumberPickerDialogBinding(content as ConstraintLayout, content.findViewById(R.id.weightPickerG), content.findViewById(R.id.weightPickerKG))
        infoHelper = pickers
        // Grams show as three digits, so 5 shows "005".
        pickers.pickerLeft.setFormatter { DecimalFormat("000").format(it) }
        // With kg at 3 and grams moved to 250, the label becomes "3250". Both pickers start from
        // their last picked values, not from the label.
        pickers.pickerLeft.setUp(0, 999, ageDialogMode) { ageDialogMode = it; binding.tvLabel3.text = (pickers.pickerRight.value * 1000 + it).toString() }
        pickers.pickerRight.setUp(0, 6, pickerIndex) { pickerIndex = it; binding.tvLabel3.text = (pickers.pickerLeft.value + it * 1000).toString() }
        showPopup(binding.tvLabel3, pickers.rootLayout)
    }

    // The current gender is checked; a choice sets the label and the baby's gender, then closes.
    private fun showGenderPopup() {
        val group = layoutInflater.inflate(R.layout.custom_dialog_choose_gender, null, false) as RadioGroup
        // choices and names share one index order. The label's text is matched against the
        // localized names to find the current choice.
        val choices = listOf(R.id.rbGenderBoy to Gender.GENDER_MALE, R.id.rbGenderGirl to Gender.GENDER_FEMALE, R.id.rbGenderUnknown to Gender.GENDER_UNKNOWN)
        val names = listOf(R.string.gender_male, R.string.gender_female, R.string.gender_unknown).map { getString(it) }
        choices.forEachIndexed { i, (id, _) ->
            if (binding.tvLabel5.text.toString().trim() == names[i]) group.findViewById<RadioButton>(id).apply {
                isChecked = true
                setTextColor(ContextCompat.getColor(context, R.color.pinkF65C84))
                typeface = ResourcesCompat.getFont(context, R.font.raleway_semi_bold)
            }
        }
        val popup = showPopup(binding.tvLabel5, group)
        // Set after the preselection, so checking the current choice above does not fire it.
        group.setOnCheckedChangeListener { _, id ->
            val i = choices.indexOfFirst { it.first == id }
            if (i >= 0) {
                binding.tvLabel5.text = names[i]
                // Changes only the in-memory baby. Preferences get it when Save runs.
                babyViewModel.baby.gender = choices[i].second
                popup.dismiss()
            }
        }
    }

    companion object {
        const val UNUSED_INDEX = 0
    }

    /**
     * Puts the settings flag into the arguments that onPreCreate reads, then shows the dialog with
     * no tag.
     */
    object Launcher {
        fun show(isSettingScreen: Boolean, fm: FragmentManager) {
            val dialog = UpdateBabyFragment()
            dialog.arguments = Bundle().apply { putBoolean("EXTRA_IS_SETTING_SCREEN", isSettingScreen) }
            dialog.show(fm, null)
        }
    }
}
