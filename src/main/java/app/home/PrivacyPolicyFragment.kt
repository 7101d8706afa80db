/*
 * Displays the bundled privacy policy HTML in a web view inside a dismissible fragment opened
 * through Launcher. Its overrides give BaseBindingFragment the screen name, the inflated binding,
 * the close-button listener and the view setup. The view setup tints the dialog window's status
 * bar and enables JavaScript before loading the asset.
 */
package app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseWebBinding
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import com.babymon.pregnancy.tracker.apps.R

class PrivacyPolicyFragment : BaseBindingFragment<BaseWebBinding>() {

    override fun provideScreenName(): String = "PRIVACY_POLICY"

    override fun inflateBinding(container: ViewGroup?): BaseWebBinding = BaseWebBinding.inflate(layoutInflater)

    override fun bindListeners() {
        with(binding) {
            btnClose.setOnClickListener { dismiss() }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        with(binding) {
            dialog?.window?.statusBarColor =
                ContextCompat.getColor(root.context, R.color.tools_bar_color)

            // Overscroll glow is kept only where AccessibilityUtils.isTiramisu() returns true;
            // otherwise it is turned off.
            if (AccessibilityUtils.isTiramisu()) {
                webView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                webView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            webView.settings.javaScriptEnabled = true
            webView.loadUrl("file:///android_asset/privacy_policy.html")
        }
    }

    object Launcher {

        fun show(activity: FragmentActivity?) {
            // With a null activity nothing is shown.
            if (activity == null) return
            PrivacyPolicyFragment().apply {
                arguments = Bundle()
            }.show(activity.supportFragmentManager, null)
        }
    }
}
