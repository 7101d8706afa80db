package app.home

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import com.babymon.pregnancy.tracker.apps.R
import com.babymon.pregnancy.tracker.apps.databinding.FragmentTermsOfUseBinding

class TermsOfUseFragment : BaseBindingFragment<FragmentTermsOfUseBinding>() {


    override fun inflateBinding(container: ViewGroup?): ViewDataBinding {
        return FragmentTermsOfUseBinding.inflate(layoutInflater)
    }


    override fun setupClickListeners() {
        binding.apply {
            closeButton.setOnClickListener(ActionClickListener(2, this@TermsOfUseFragment))
        }
    }


    /**
     * The lint warning is suppressed because JavaScript is enabled below for the bundled terms
     * page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        binding.apply {

            dialog?.window?.setStatusBarColor(
                ContextCompat.getColor(root.context, R.color.tools_bar_color)
            )

            // Overscroll is kept on only while accessibility is enabled, and turned off otherwise.
            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled()
            if (isAccessibilityEnabled) {
                webView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                webView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            with(webView) {
                settings.javaScriptEnabled = true
            }

            // The page is read from the app's assets folder, not from the network.
            webView.loadUrl("file:///android_asset/term_of_use.html")
        }
    }




    /**
     * This key identifies the terms shown by this fragment.
     */
    override fun getTermsKey(): String {
        return "TERM_OF_USE"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
