package app.home

import android.content.res.Resources
import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import app.analytics.AnalyticsLogger
import app.adapter.MultiActionClickListener
import app.adapter.WeightClickListener
import app.ads.loadBanner
import app.data.Resource
import app.ui.util.ScreenUtils
import app.ui.util.PickerFormatter
import app.ui.util.dpToPxInt
import app.ui.util.setupEditText
import app.ui.util.appendRequiredMark
import app.ui.util.setDebouncedClick
import app.databinding.CycleDayBinding
import app.databinding.FragmentUpdateBabyBinding
import app.databinding.NumberPickerDialogBinding
import com.applovin.exoplayer2.handlers.q0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateBabyFragment : BaseBindingFragment<FragmentUpdateBabyBinding>() {

    private val babyViewModel: BabyScreenViewModel by viewModels()

    var isSettingScreen = false
    var infoHelper: NumberPickerDialogBinding? = null
    var pickerIndex = 0
    var leftInfo: CycleDayBinding? = null
    var rightInfo: CycleDayBinding? = null

    /**
     * This is the whole display width from system resources, read when the fragment is
     * constructed, not the window width.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * This is built on first access, so currentWeek is read once. A later change to the week does
     * not move the picker range.
     */
    private val agePopup: PopupWindow by lazy {
        val content =
            layoutInflater.inflate(R.layout.custom_dialog_choose_age, null, false)
        val picker = content.findViewById<NumberPicker>(R.id.datePicker)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(content.resources.getResourceName(R.id.datePicker))
            )
        // This leaves 48dp of side space. For example, a 1080px screen at density 3 gives 1080 -
        // 144 = 936px.
        val width: Int = screenWidth - 48.dpToPxInt()
        val height: Int = 150.dpToPxInt()

        // The picker only lets the user go back to the current week. If currentWeek is 20, the
        // range is 1..20. If it is 0 or 45, the value falls back to 1 and the range becomes 1..1.
        picker.value =
            if (babyViewModel.currentWeek in 1..41) babyViewModel.currentWeek else 1
        picker.minValue = 1
        picker.maxValue = picker.value
        picker.isFocusable = true
        picker.isFocusableInTouchMode = true

        picker.typeface = picker.context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) }
        picker.selectedTypeface = picker.context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) }
        picker.formatter = PickerFormatter(picker, 2)
        picker.setOnValueChangedListener(q0_2(this, picker))

        // The layout root must be a ConstraintLayout, or this cast throws.
        PopupWindow(content as ConstraintLayout, width, height).apply {
            setDimmed(true)
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            elevation = 7f
        }
    }

    private var ageDialogMode = 1

    override fun inflateBinding(container: ViewGroup?): ViewDataBinding {
        return FragmentUpdateBabyBinding.inflate(layoutInflater, container, false)
    }

    override fun onPreCreate() {
        // When the argument is absent, isSettingScreen stays false and the dialog styling is used.
        arguments?.getBoolean("EXTRA_IS_SETTING_SCREEN")
            ?.let { isSettingScreen = it }
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener(MultiActionClickListener(this, 4))

        binding.tvSave.setDebouncedClick {
            context?.let { ctx ->
                AnalyticsLogger.logEvent(ctx, screenName, "SAVE")
            }

            // Trimmed input is used when it is not blank. Otherwise the hint becomes the name,
            // unless the hint is still the no-name text. In that case the save stops with a
            // message and nothing is stored.
            val nameInput = binding.edtName.text?.toString()?.trim()
            val targetName = if (!nameInput.isNullOrEmpty() && !nameInput.isBlank()) {
                nameInput
            } else {
                val hint = binding.edtName.hint
                if (hint == getString(R.string.no_name)) {
                    context?.let {
                        ScreenUtils.showMessage(it, getString(R.string.notify_cannot_blank_name))
                    }
                    return@setDebouncedClick
                }
                hint?.trim().toString()
            }

            val length = binding.tvLabel2.text.toString()
            val weight = binding.tvLabel3.text.toString()
            val bloodPressure = binding.tvLabel1.text.toString()

            val viewModel = babyViewModel
            // This is null until babyInfo has loaded, and saveBabyData then receives null.
            val babyData = viewModel.babyInfo.value?.data

            // Only non-empty labels overwrite the stored values. Text that is not a plain number,
            // such as "3 - 5", is stored as null.
            if (length.isNotEmpty()) babyData?.let { it.length = length.toFloatOrNull() }
            if (weight.isNotEmpty()) babyData?.let { it.weight = weight.toFloatOrNull() }
            if (bloodPressure.isNotEmpty()) babyData?.let { it.bloodPressure = bloodPressure }

            // The write runs on IO inside the view model's scope rather than the click handler.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveBabyData(babyData)
            }

            // The name is set on the baby before it is persisted. Gender and start date are
            // re-persisted unchanged.
            viewModel.baby.apply {
                name = targetName
                viewModel.preferenceHelper.setBabyName(name)
                viewModel.preferenceHelper.setBabyGender(gender)
                viewModel.preferenceHelper.setPregnancyStartDate(startDate)
            }

            mainViewModel.viewModelScope.launch(Dispatchers.IO) { mainViewModel.updateBaby() }

            // The week is refreshed only when a measurement label had text and this screen's week
            // matches the activity's current week.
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

        binding.tvLabel5.setOnClickListener(DialogActionListener(this, 1))
        binding.tvLabel3.setOnClickListener(ViewClickHandler(this, 1))
        binding.tvLabel2.setOnClickListener(WeightClickListener(this, 2))
        binding.tvLabel1.setOnClickListener(BloodPressurePopupClickListener(this, 1))
        binding.edtName.setupEditText()
    }

    override fun initViews() {
        binding.bannerLayout.loadBanner(0, screenName = screenName)

        binding.apply {
            val isSetting = isSettingScreen

            // The setting screen is transparent with a toolbar-coloured divider. The dialog form
            // uses the window background and drops the content's top margin. In both cases the
            // status bar matches the divider.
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

            edtName.setupEditText()
            tvNameLabel.appendRequiredMark()
        }
    }

    /**
     * This depends on isSettingScreen, which onPreCreate sets from the arguments.
     */
    override fun provideScreenName(): String {
        return if (isSettingScreen) "TAB_SETTING_UPDATE_INFO_BABY"
        else "TAB_HOME_UPDATE_INFO_BABY"
    }

    override fun onPostViewCreated() {
        val localViewModel = babyViewModel

        // Each observer reacts only to SUCCESS. Loading and error states leave the bound text as
        // it was.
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

        // babyInfo feeds subtitleText, dueText and tipText, so those observers redraw after it
        // loads.
        localViewModel.babyInfo.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val baby = resource.data

                    // Values entered by the user win over the reference values of the week
                    baby?.let {
                        // A stored blood pressure wins. Otherwise the week's fhr is shown.
                        localViewModel.subtitleText.value = it.bloodPressure ?: it.pregnancyWeek?.fhr.toString()

                        // Values are truncated with toInt. If from and to are equal, one number is
                        // shown. Otherwise a range is shown, so weightFrom 300.5 and weightTo 320
                        // give "300 - 320".
                        val weight = when {
                            it.weight != null -> it.weight!!.toInt().toString()
                            it.pregnancyWeek?.weightFrom == it.pregnancyWeek?.weightTo ->
                                it.pregnancyWeek?.weightFrom?.toInt().toString()

                            else -> "${it.pregnancyWeek?.weightFrom?.toInt()} - ${it.pregnancyWeek?.weightTo?.toInt()}"
                        }

                        localViewModel.dueText.value = weight

                        val length = when {
                            it.length != null -> it.length!!.toInt().toString()
                            it.pregnancyWeek?.lengthFrom == it.pregnancyWeek?.lengthTo ->
                                it.pregnancyWeek?.lengthFrom?.toInt().toString()

                            else -> "${it.pregnancyWeek?.lengthFrom?.toInt()} - ${it.pregnancyWeek?.lengthTo?.toInt()}"
                        }

                        localViewModel.tipText.value = length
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
}
