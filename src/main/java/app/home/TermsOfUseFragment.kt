/*
 * Shows the bundled terms-of-use HTML in a JavaScript-enabled WebView, tints the dialog's status
 * bar and lets a tap on the logo dismiss it.
 */
package app.home

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.FragmentTermsOfUseBinding

class TermsOfUseFragment : BaseBindingFragment<FragmentTermsOfUseBinding>() {


    override fun inflateBinding(container: ViewGroup?): FragmentTermsOfUseBinding {
        // The container is ignored; the view is inflated without a parent.
        return FragmentTermsOfUseBinding.inflate(layoutInflater)
    }


    override fun bindListeners() {
        binding.apply {
            logoImage.setOnClickListener { dismiss() }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.apply {

            // dialog is null when the fragment isn't shown as a dialog, and then the tint is
            // skipped.
            dialog?.window?.setStatusBarColor(
                ContextCompat.getColor(root.context, R.color.tools_bar_color)
            )

            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled()
            // With accessibility on, overscroll stays enabled; otherwise the WebView never shows
            // the overscroll effect.
            if (isAccessibilityEnabled) {
                policyWebView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                policyWebView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            with(policyWebView) {
                settings.javaScriptEnabled = true
            }

            policyWebView.loadUrl("file:///android_asset/term_of_use.html")
        }
    }




    override fun provideScreenName(): String {
        // Fixed screen name returned to BaseBindingFragment for this screen.
        return "TERM_OF_USE"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
