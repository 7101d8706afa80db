/*
 * Runs the onboarding screen for entering a name. onCreateView inflates the binding; onViewCreated
 * then logs an analytics event, styles the name label, fills the age label from a format string,
 * sets the Next alpha once and wires the listeners. A watcher on the name field reruns
 * updateButtonAlpha after every edit, so Next looks dimmed while the name is blank. Clicks on
 * Next, the first-pregnancy toggle and the age label go to listener classes that receive the
 * binding and, for Next and the age label, this fragment.
 */
package app.onboarding

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.pregnancy.helpers.isTiramisu
import app.pregnancy.helpers.PregnancyConstants
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import app.databinding.FragmentEnterInfoBinding
import app.ui.util.setupEditText
import kotlin.jvm.internal.Ref

class EnterInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier, including through updateButtonAlpha, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEnterInfoBinding
    @JvmField var onContinue: (() -> Unit)? = null
    companion object {
        const val DEFAULT_SELECTION = 0

    }
    /**
     * Holds the Lazy returned by activityViewModels, not the model itself; the model is scoped to
     * the host activity and is created on first value access.
     */
    @JvmField val viewModel = activityViewModels<MomScreenViewModel>()

    /**
     * age is true for any non-empty text, but enabled also rejects blank text: "abc" gives 1.0,
     * while three spaces give 0.4. Only the alpha changes; no click is disabled.
     */
    fun updateButtonAlpha() {
        val name = binding.tvName.text
        val age = name != null && name.length != 0

        val enabled = !name.isNullOrBlank() && age
        binding.tvNext.alpha = if (enabled) 1.0f else 0.4f
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnterInfoBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_ENTER_INFO") }
        binding.apply {
            // Colours and enlarges only the last character (range length-1 to length), so the
            // resource string must be non-empty or the start index becomes -1.
            val spannable = SpannableString(resources.getString(R.string.name_require))
            spannable.setSpan(
                context?.let {
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.pinkF65C84
                        )
                    )
                },
                spannable.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                spannable.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTextName.text = spannable
            tvTextName.movementMethod = LinkMovementMethod.getInstance()
            tvAge.text = resources.getString(
                R.string.age_format,
                PregnancyConstants.DEFAULT_COUNT
            )


            // Sets the alpha for the starting text, because the watcher added below only fires on
            // later edits.
            updateButtonAlpha()

            if (isTiramisu) {
                scrollView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                scrollView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            tvName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Both branches call updateButtonAlpha, so clearing the field dims the button
                    // just as typing re-evaluates it.
                    if (editable.toString().isEmpty()) {
                        updateButtonAlpha()

                        return
                    }
                    updateButtonAlpha()

                }
            })
            tvName.setupEditText()
            // Shared by the radio button and its label
            val ageRef = Ref.BooleanRef()
            tvNext.setOnClickListener(AgeSaveClickListener(binding, this@EnterInfoFragment))

            // Each view gets its own listener object, but both hold the same ageRef, so a change
            // made through one is seen by the other.
            rbPregnantFirstTime.setOnClickListener(
                ToggleCheckClickListener(ageRef,binding)
            )
            tvPregnantFirstTime.setOnClickListener(
                ToggleCheckClickListener(ageRef,binding)
            )
            tvAge.setOnClickListener(
                AgeClickListener(binding,this@EnterInfoFragment)
            )

        }
    }

}
