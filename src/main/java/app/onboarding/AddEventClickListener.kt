package app.onboarding

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPrivacyBinding
import app.pregnancy.helpers.AppPreferences

/**
 * The privacy page: both boxes must be ticked before the next button goes on.
 */
class AddEventClickListener : HiltFragmentLegacy() {
    lateinit var preferences: AppPreferences
    lateinit var binding: FragmentPrivacyBinding
    @JvmField var onContinue: (() -> Unit)? = null

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Full alpha only while both boxes are ticked.
     */
    fun updateButtonAlpha() {
        val enabled = binding.privacyCheckOne.isChecked && binding.privacyCheckTwo.isChecked
        binding.tvNext.alpha = if (enabled) 1.0f else 0.4f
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
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_PRIVACY") }
        binding.privacyCheckOne.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this))
        binding.privacyCheckTwo.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this))
        updateButtonAlpha()
        binding.tvNext.setOnClickListener(PrivacyNextClickListener(binding, this))
    }
}
