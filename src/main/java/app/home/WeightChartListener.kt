/*
 * Connects the weight line chart to WeightToolsFragment: the no-weight notice follows the chart's
 * empty state, and tapping add opens UpdateMomFragment in weight mode. Value changes are ignored.
 */
package app.home

import android.os.Bundle
import app.pregnancy.helpers.WaistStatus
import app.extensions.hide
import app.extensions.show
import com.example.android.pregnacytracker.ui.customView.LineChartView

class WeightChartListener(
    private val fragment: WeightToolsFragment
) : LineChartView.ChartListener {
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            fragment.binding.imvNotifyNoWeight.show()
        } else {
            fragment.binding.imvNotifyNoWeight.hide()
        }
    }

    override fun onValuesChanged(fetal: Boolean?, status: WaistStatus, value: String) {

    }

    override fun onAddClicked() {
        fragment.trackEvent("SAVE")
        val args=Bundle()
        // The dialog receives its mode as a Serializable argument under "MODE_EXTRA".
        args.putSerializable("MODE_EXTRA",UpdateMomFragment.UpdateMode.WEIGHT)
        val fm = fragment.activity?.supportFragmentManager
        // Showing a dialog after state is saved throws IllegalStateException, and a fragment
        // without an activity has no manager, so the tap is simply dropped in both cases.
        if (fm!=null&&!fm.isStateSaved){
            var dialog = UpdateMomFragment()
            dialog.arguments=args
            dialog.show(fm,null)
        }
    }
}
