/*
 * Clickable text span that, when tapped, shows a TermsOfUseFragment dialog on the host's activity,
 * and does nothing if that activity is null.
 */
package app.onboarding

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import app.home.TermsOfUseFragment

class PrivacyClickSpan(private val fragment: AddEventClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.activity?.let {
            val dialog = TermsOfUseFragment()
            dialog.arguments = Bundle()
            dialog.show(it.supportFragmentManager, null)
        }
    }
}
