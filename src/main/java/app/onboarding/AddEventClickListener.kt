/*
 * Shows the privacy step of onboarding, with two checkboxes whose labels carry clickable links.
 * Checked-change and click listeners are attached to each box, and updateButtonAlpha dims the next
 * label until both are ticked. It runs once at setup, so the first frame already reflects the
 * boxes' state. Taps on the next label go to PrivacyNextClickListener.
 */
package app.onboarding

import analytics.AnalyticsLogger
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.FragmentPrivacyBinding
import app.home.ViewClickListener2
import app.pregnancy.helpers.AppPreferences
import kotlin.jvm.internal.Ref

/**
 * The privacy page: both boxes must be ticked before the next button goes on.
 */
class AddEventClickListener : HiltFragmentLegacy() {
    lateinit var preferences: AppPreferences
    /**
     * Set in onCreateView; anything that reads it earlier, including updateButtonAlpha, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrivacyBinding
    @JvmField var onContinue: (() -> Unit)? = null

    /**
     * Full alpha only while both boxes are ticked.
     */
    fun updateButtonAlpha() {
        val enabled = binding.privacyCheckOne.isChecked && binding.privacyCheckTwo.isChecked
        binding.tvNext.alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * Makes the named words of a box's label a link.
     */
    private fun link(box: CheckBox, words: Int, span: ClickableSpan) {
        val text = SpannableString(box.text)
        // indexOf finds only the first match. If the words are absent, start is -1 and no span is
        // set, but the text and movement method are still applied. For example, words found at 15
        // with length 12 are linked from 15 up to 27.
        val start = text.indexOf(getString(words))
        if (start >= 0) text.setSpan(span, start, start + getString(words).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        box.text = text
        // LinkMovementMethod is what lets taps on the span reach ClickableSpan.onClick.
        box.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only while the fragment still has a context.
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_PRIVACY") }
        binding.privacyCheckOne.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this))
        binding.privacyCheckTwo.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this))
        // Each box's tap goes through its flag, which the box then mirrors.
        binding.privacyCheckOne.setOnClickListener(ViewClickListener2(Ref.BooleanRef(), binding, 1))
        binding.privacyCheckTwo.setOnClickListener(PrivacyCheckClickListener(Ref.BooleanRef(), binding))
        link(binding.privacyCheckOne, R.string.onboarding_terms_link, PrivacyClickSpan(this))
        link(binding.privacyCheckTwo, R.string.onboarding_privacy_link, TermsClickSpan(this))
        updateButtonAlpha()
        binding.tvNext.setOnClickListener(PrivacyNextClickListener(binding, this))
    }
}
