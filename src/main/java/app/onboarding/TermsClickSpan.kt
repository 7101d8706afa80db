/*
 * Clickable text span that hands the host's activity to PrivacyPolicyFragment.Launcher.show when
 * tapped.
 */
package app.onboarding

import android.text.style.ClickableSpan
import android.view.View
import app.home.PrivacyPolicyFragment

class TermsClickSpan(private val fragment: AddEventClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        PrivacyPolicyFragment.Launcher.show(activity = fragment.activity)
    }
}
