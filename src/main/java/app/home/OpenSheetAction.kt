/*
 * Callable that, each time it is invoked, shows a new WaistToolFragment with an empty argument
 * bundle on the given activity's fragment manager.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class OpenSheetAction(private val resources: FragmentActivity) : () -> Unit {

    override fun invoke() {
        WaistToolFragment().apply {
            arguments = Bundle()
        }.show(resources.supportFragmentManager, null)
    }
}
