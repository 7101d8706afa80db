/*
 * Forwards a view click to the owner's onContinue callback, doing nothing while it is unset.
 */
package app.onboarding

import android.view.View

class ContinueClickHandler(
    private val owner: BoardingStepFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.onContinue?.invoke()
    }
}
