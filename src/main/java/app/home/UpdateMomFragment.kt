/*
 * Shows a dialog form for recording weight or blood pressure, picked by the MODE_EXTRA argument
 * and defaulting to weight. onPreCreate resolves the mode, initViews shows the matching layout
 * with today's date, and onPostViewCreated copies the activity-scoped MomScreenViewModel's date
 * and weight LiveData into binding fields. bindListeners wires the close and next buttons and a
 * watcher that caps the weight field's length.
 */
package app.home

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import app.databinding.FragmentUpdateMomSubBinding
import app.extensions.hide
import app.extensions.show
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import livedata.Resource

class UpdateMomFragment : BaseBindingFragment<FragmentUpdateMomSubBinding>() {
    /**
     * Kept as the Lazy delegate itself rather than delegated with by, so callers read it through
     * value; being activity-scoped, it is shared with other fragments of that activity.
     */
    @JvmField val momViewModel = activityViewModels<MomScreenViewModel>()
    private val toolsViewModel by activityViewModels<ToolsScreenViewModel>()

    @JvmField val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Replaced in onPreCreate when the arguments carry a mode; the screen name and the visible
     * layout both depend on it.
     */
    @JvmField var mode: UpdateMode = UpdateMode.WEIGHT

    override fun provideScreenName() = if (mode == UpdateMode.WEIGHT) "TOOLS_WEIGHT_UPDATE" else "TOOLS_BLOOD_PRESSURE_UPDATE"

    override fun inflateBinding(container: ViewGroup?): FragmentUpdateMomSubBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_update_mom_sub, container, false)

    override fun initViews() {
        val window = dialog?.window
        binding.root.run {
            window?.statusBarColor = ContextCompat.getColor(context, R.color.window_bg_color)
            binding.date = DateUtils.formatDateTime(
                context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_YEAR
            )
        }
        // Blood pressure fills the height; weight wraps its content and gets the rounded white
        // background.
        if (mode == UpdateMode.BLOOD_PRESSURE) {
            binding.layoutContent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.weightLayout.hide()
            binding.bloodPressureLayout.show()
        } else {
            binding.edtWeight.requestLayout()
            binding.layoutContent.run {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setBackgroundResource(R.drawable.bg_white_top_rounded_25)
            }
            binding.weightLayout.show()
            binding.bloodPressureLayout.hide()
        }
    }

    override fun onPostViewCreated() {
        momViewModel.value.apply {
            // Only successful results update the date; loading and error states leave the shown
            // date as it is.
            liveDateClicked.observe(getViewLifecycleOwner()) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.date = it.data as String?
                    }

                    else -> {}
                }
            }

            liveWeight.observe(getViewLifecycleOwner()) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Positions 0 to 4 fill five binding fields in order; for a list of 3, the
                        // first three are set and the fifth becomes null, while the fourth keeps
                        // its earlier value.
                        val list = it.data as ArrayList<String>?
                        list?.run {
                            val firstElement = size > 0
                            if (firstElement) binding.login = get(0)
                            if (size > 1) binding.signUpPassword = get(1)
                            if (size > 2) binding.emailPrompt = get(2)
                            if (size > 3) binding.weightPrompt = get(3)
                            binding.signUpPrompt = getOrNull(4)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun bindListeners() {
        val binding = binding
        /* Left out until app.touch.MonthlyClickListener (its other branches: music, in-app) is built:
        binding.btnWeightDate.setOnClickListener(MonthlyClickListener(this, 3))
        */
        binding.btnBloodPressureDate.setOnClickListener { dismiss() }
        binding.tvNext.setOnClickListener(MomFormClickListener(this, binding, 1))

        // Shared across calls of the watcher below: selection holds the length cap fixed when a
        // separator first appears, and lengthInit marks that it has been fixed.
        var selection = 0
        var lengthInit = false
        // Allows three integer digits; once a decimal separator is typed, the length at that moment plus one.
        binding.edtWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // True when the text contains either decimal separator, a comma or a dot.
                    val isZero = editable.contains(",") || editable.contains(".")
                    val length: Int
                    if (isZero) {
                        if (!lengthInit) {
                            lengthInit = true
                            // The cap is set once per separator: typing 65, gives length 3, so the
                            // cap becomes 4 and allows 65,5; later edits keep that cap until the
                            // separator is removed.
                            selection = editable.length + 1
                        }
                        length = selection
                    } else {
                        lengthInit = false
                        // Without a separator a fourth digit is cut off: 1234 becomes 123 with the
                        // cursor at its end. setText runs this watcher again on the shortened
                        // text.
                        val thirdChar = editable.getOrNull(3)
                        if (thirdChar != null && thirdChar.isDigit()) {
                            binding.edtWeight.setText(editable.subSequence(0, 3).toString())
                            binding.edtWeight.setSelection(3)
                        }
                        // A cap of 4 still leaves room for a separator after three digits, as in
                        // 120,.
                        length = 4
                    }
                    binding.edtWeight.filters = arrayOf(InputFilter.LengthFilter(length))
                }
            }
        })
        /* Left out until the reset and keyboard-save listeners (app.touch.WeightResetListener, BloodPressureResetListener) are written:
        binding.tvWeightReset.setOnClickListener(WeightResetListener(binding, 3))
        binding.tvBloodPressureReset.setOnClickListener(BloodPressureResetListener(binding, 1))
        binding.btnSave.setOnClickListener(SaveClickListener(binding, 5))
        */
    }

    override fun onPreCreate() {
        // Android 13 and later use the typed getSerializable overload; older versions cast and get
        // null on a mismatch. Any exception, or missing arguments or key, keeps the current mode.
        mode = arguments?.run {
            val extra = try {
                if (AccessibilityUtils.isTiramisu()) getSerializable("MODE_EXTRA", UpdateMode::class.java)
                else getSerializable("MODE_EXTRA") as? UpdateMode
            } catch (e: Exception) {
                null
            }
            extra
        } ?: mode
    }

    /** After a save, the form is emptied for the next entry. */
    class ResetWeightAction(private val fragment: UpdateMomFragment) : () -> Unit {
        override fun invoke() = fragment.binding.edtWeight.setText("")
    }

    class ResetBloodPressureAction(private val fragment: UpdateMomFragment) : () -> Unit {
        override fun invoke() = listOf(fragment.binding.edtSys, fragment.binding.edtDia, fragment.binding.edtBp).forEach { it.setText("") }
    }

    enum class UpdateMode {
        WEIGHT,
        BLOOD_PRESSURE
    }
}
