/*
 * After each change to the watched field's text, asks MenstrualCycleFragment to refresh the Next
 * button's alpha; the other two callbacks are empty.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher

class CycleLengthWatcher(private val fragment: MenstrualCycleFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        fragment.updateButtonAlpha()
    }
}
