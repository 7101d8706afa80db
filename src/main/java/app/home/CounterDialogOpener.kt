/*
 * Invoking it shows a new ReminderFragment, with an empty argument Bundle, through the activity's
 * fragment manager, untagged.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class CounterDialogOpener(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        ReminderFragment().apply {
            arguments = Bundle()
        }.show(activity.supportFragmentManager, null)
    }
}
