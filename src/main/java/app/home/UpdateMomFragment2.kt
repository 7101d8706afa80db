/*
 * Dialog fragment for editing the mother's profile: name, medical history, age, a first-pregnancy
 * flag and four numeric measurement fields. onPreCreate reads whether it was opened from settings,
 * and that flag picks the screen name and the layout variant that initViews applies. bindListeners
 * wires the field pickers and the save buttons. onPostViewCreated observes the activity-scoped
 * view model and copies each successful result into the binding. Saving reads the field texts,
 * sends them to the view model in two update calls and then dismisses. The nested setter classes
 * are picker callbacks that write the chosen number back into a field.
 */
package app.home

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import app.ads.loadBanner
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import app.databinding.MomInfoBinding
import app.ui.util.showToast
import app.ui.util.appendRequiredMark
import app.extensions.hide
import app.ui.util.setDebouncedClick
import app.ui.util.setupEditText
import app.ui.util.show
import app.ui.util.showNumberPickerPopup
import app.pregnancy.helpers.PregnancyConstants
import app.touch.PopupClickListener
import livedata.Resource

class UpdateMomFragment2 : BaseBindingFragment<MomInfoBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to the activity, so this fragment shares the same instance and data with other
     * fragments of that activity.
     */
    val viewModel: MomScreenViewModel by activityViewModels()

    /**
     * Stays false unless the arguments say otherwise. It must be set in onPreCreate before
     * initViews and provideScreenName read it.
     */
    var isSettingScreen: Boolean = false

    /**
     * Read once at construction from the system display metrics, not from this fragment's own
     * context.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun provideScreenName(): String =
        if (isSettingScreen) "TAB_SETTING_UPDATE_INFO_MOM" else "TAB_HOME_UPDATE_INFO_MOM"

    /**
     * If there are no arguments or the key is absent, the fragment keeps the home-flow layout.
     */
    override fun onPreCreate() {
        arguments?.let {
            isSettingScreen = it.getBoolean("EXTRA_IS_SETTING_SCREEN")
        }
    }

    /**
     * The container is ignored, so the layout is inflated without a parent.
     */
    override fun inflateBinding(container: ViewGroup?): MomInfoBinding {
        return MomInfoBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.apply {
            binding.tvName.appendRequiredMark()

            val overScrollMode = if (AccessibilityUtils.isTiramisu()) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER

            scrollContainer.apply {
                this.overScrollMode = overScrollMode
                // The scroll container is focusable and takes focus before its children, so it can
                // hold focus when the edit fields release it.
                descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                isFocusable = true
                isFocusableInTouchMode = true
                setOnTouchListener(ScrollViewTouchListener(scrollContainer))
            }

            bannerLayout.loadBanner(adIndex = 0, screenName = screenName)

            // The layout variant is applied before the scroll position is reset, because it can
            // change margins.
            updateUIBasedOnContext(binding)

            scrollContainer.scrollY = 0

            edMomName.setupEditText()
            edMomMedicalHistory.setupEditText()
        }
    }

    /**
     * In the settings variant the save action is the bottom button, with a back icon and a restart
     * option. In the home variant the save action is the top text, with a close icon. The chosen
     * colour also tints the divider and the status bar.
     */
    private fun updateUIBasedOnContext(binding: MomInfoBinding) = binding.apply {
        val barColor: Int
        if (isSettingScreen) {
            btnBack.setImageResource(R.drawable.ic_back)
            tvSave.hide()
            btnBottomSave.show()
            tvRestart.show()
            barColor = ContextCompat.getColor(root.context, R.color.tools_bar_color)
            // A colour value of 0 is fully transparent.
            rootLayout.setBackgroundColor(0)
        } else {
            btnBack.setImageResource(R.drawable.ic_close)
            tvSave.show()
            btnBottomSave.hide()
            tvRestart.hide()
            barColor = ContextCompat.getColor(root.context, R.color.window_bg_color)
            rootLayout.setBackgroundColor(barColor)
            // Drop the top margin of the content when shown from the home flow
            (updateMomInfoLayout.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.setMargins(it.marginStart, 0, it.marginEnd, it.bottomMargin)
            }
        }

        divider.setBackgroundColor(barColor)
        // Does nothing when the fragment is not showing as a dialog or the window is missing.
        dialog?.window?.statusBarColor = barColor
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener(CalendarClickListener(2, this))

        binding.tvSave.setDebouncedClick { binding.saveMomInfo() }
        binding.btnBottomSave.setDebouncedClick { binding.saveMomInfo() }

        binding.edMomAge.setOnClickListener(BindingClickListener(this, binding, 1))
        binding.pregnantFirstCheck.setOnCheckedChangeListener(AlarmSwitchListener(this))
        binding.tvRestart.setOnClickListener(ActionClickListener(3, this))

        binding.edMomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // An emptied name field puts the field's hint into labelAge, which saveMomInfo later
            // reads as the name.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = if (it.isEmpty()) binding.edMomName.hint?.toString().orEmpty() else it.toString()
                    binding.labelAge.text = text
                }
            }
        })

        binding.edMomName.setOnEditorActionListener(EditorDoneListener(binding))
        binding.sysInput.setOnClickListener(HeightClickListener(binding, this))
        binding.weightInput.setOnClickListener(BloodPressureClickListener(binding, this))
        /* Left out until MultiClickListener is built (its other branches' Kegel dialog and diary panel are not in the tree):
        binding.diaInput.setOnClickListener(MultiClickListener(this, binding, 3))
        */
        // MultiClickListener's default branch: the weight picker in whole kg, written back to diaInput.
        binding.diaInput.setOnClickListener {
            clearEditFocus()
            // Each bound of WEIGHT_RANGE is truncated by toInt, so fractional limits such as 30.5
            // and 150.9 become 30 and 150.
            val range = PregnancyConstants.WEIGHT_RANGE.let { (min, max) -> Pair(min.toInt(), max.toInt()) }
            // The current text is passed only if it parses as a whole number, otherwise null. The
            // picked value is written back by DiastolicSetter.
            it.showNumberPickerPopup(binding.diaInput.text?.toString()?.trim()?.toIntOrNull(), "kg", range, DiastolicSetter(binding))
        }
        binding.waistInput.setOnClickListener(PopupClickListener(this, binding, 2))
    }

    private fun MomInfoBinding.saveMomInfo() {
        trackAction("SAVE")
        clearEditFocus()

        // The name comes from labelAge, which the watcher on edMomName keeps in step, not from the
        // edit field itself.
        var newName = labelAge.text?.toString()?.trimEnd()

        // If the name is blank it falls back to the hint. When the hint is still the "no name"
        // string, a toast is shown and the method returns without saving or dismissing.
        if (newName.isNullOrBlank()) {
            val hint = labelAge.hint
            if (hint == getString(R.string.no_name)) {
                context?.let { showToast(it, getString(R.string.notify_cannot_blank_name)) }
                return
            }
            newName = hint?.trimEnd()?.toString()
        }

        val isMoreThanOnceTime = pregnantFirstCheck.isChecked
        val strTitle = edMomMedicalHistory.text.toString()

        // Only the first two characters are parsed: "28 years" gives 28. Text whose first two
        // characters are not digits gives null.
        val intWeek = edMomAge.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
            try {
                it.substring(0, 2).toInt()
            } catch (_: NumberFormatException) {
                null
            }
        }

        // Trailing whitespace is trimmed, and empty or unparsable text becomes null for each
        // measurement.
        val diastolicasFloat = diaInput.text?.toString()?.trimEnd()?.toFloatOrNull()
        val systolicFloat = sysInput.text?.toString()?.trimEnd()?.toFloatOrNull()
        val parsedIntWaist = waistInput.text?.toString()?.trimEnd()?.toIntOrNull()
        val parsedIntWeight = weightInput.text?.toString()?.trimEnd()?.toIntOrNull()

        viewModel.launchPregnancyUpdate(
            weight = diastolicasFloat,
            waist = systolicFloat,
            systolic = parsedIntWaist,
            diastolic = parsedIntWeight
        )

        viewModel.launchSettingsUpdate(
            firstName = newName,
            medicalHistory = strTitle,
            age = intWeek,
            topUp = isMoreThanOnceTime
        )

        // The dialog is dismissed as soon as both update calls return.
        dismiss()
    }

    /**
     * Each observer is bound to the view lifecycle and reacts only to SUCCESS. Other statuses
     * leave the form unchanged.
     */
    override fun onPostViewCreated() {
        viewModel.momInfo.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                binding.profile = resource.data
                // Missing data leaves the box unchecked, and the header message is then refreshed
                // to match the box.
                binding.pregnantFirstCheck.isChecked = resource.data?.isFirstPregnancy ?: false
                showPregnancyMessage(binding.pregnantFirstCheck.isChecked)
            }
        }

        viewModel.weightText.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                binding.onReset()
            }
        }

        viewModel.ageText.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // The age is formatted from the first two characters of the data, so "31" followed
                // by any suffix shows as age 31.
                binding.age = getString(R.string.age_format, resource.data?.substring(0, 2)?.toInt())
            }
        }

        // List positions 0 to 3 map to diastolic, systolic, waist and weight. getOrNull lets a
        // shorter list or a null entry leave that binding value untouched.
        viewModel.symptoms.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { symptoms ->
                    binding.apply {
                        if (symptoms.getOrNull(0) != null) {
                            diastolic = symptoms[0]
                        }
                        if (symptoms.getOrNull(1) != null) {
                            systolic = symptoms[1]
                        }
                        if (symptoms.getOrNull(2) != null) {
                            waist = symptoms[2]
                        }
                        if (symptoms.getOrNull(3) != null) {
                            weight = symptoms[3]
                        }
                    }
                }
            }
        }
    }

    /**
     * An unchecked box shows the congratulations text and a checked box shows the first-child
     * text. With no context attached, the label is cleared.
     */
    fun showPregnancyMessage(checked: Boolean) {
        binding.labelName.text = if (!checked) {
            context?.getString(R.string.congratulations_you_re_pregnant)
        } else {
            context?.getString(R.string.pregnancy_of_your_first_child)
        }
    }

    /**
     * Called before a picker opens and before saving, so neither edit field keeps focus.
     */
    fun clearEditFocus() {
        binding.apply {
            edMomName.clearFocus()
            edMomMedicalHistory.clearFocus()
        }
    }

    /**
     * Picker callback for age. The fraction is dropped before formatting, so 27.9 shows as age 27.
     */
    class AgeTextSetter(
        private val binding: MomInfoBinding,
        private val screenClass: UpdateMomFragment2
    ) : (Number) -> Unit {
        override fun invoke(p1: Number) {
            binding.edMomAge.text = screenClass.getString(R.string.age_format, p1.toInt())
        }
    }

    /**
     * Each setter truncates the picked Number to an Int and writes it as plain digits, so 62.7
     * becomes "62" in weightInput.
     */
    class WeightSetter(
        private val binding: MomInfoBinding
    ) : (Number) -> Unit {
        override fun invoke(p1: Number) {
            binding.weightInput.setText(p1.toInt().toString())
        }
    }

    /**
     * Writes the picked value into sysInput, which saveMomInfo parses back as a Float.
     */
    class SystolicSetter(
        private val binding: MomInfoBinding
    ) : (Number) -> Unit {
        override fun invoke(p1: Number) {
            binding.sysInput.setText(p1.toInt().toString())
        }
    }

    /**
     * Writes into waistInput, which saveMomInfo parses back with toIntOrNull.
     */
    class WaistSetter(
        private val binding: MomInfoBinding
    ) : (Number) -> Unit {
        override fun invoke(p1: Number) {
            binding.waistInput.setText(p1.toInt().toString())
        }
    }

    /**
     * Target of the diaInput weight picker in bindListeners, so the whole-kg value picked there
     * lands in diaInput.
     */
    class DiastolicSetter(
        private val binding: MomInfoBinding
    ) : (Number) -> Unit {
        override fun invoke(p1: Number) {
            binding.diaInput.setText(p1.toInt().toString())
        }
    }
}
