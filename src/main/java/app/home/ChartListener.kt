/*
 * Forwards chart callbacks to the tools fragment. Only the empty-state change does anything: it
 * toggles the no-data image. Status and mode changes are ignored.
 */
package app.home

import app.extensions.hide
import app.extensions.show
import app.pregnancy.helpers.WaistStatus
import com.example.android.pregnacytracker.ui.customView.CubicChartView

class ChartListener(
    private val fragment: ToolsMachineFragment
) : CubicChartView.ChartListener {
    override fun onStatusChanged(status: WaistStatus, value: String) {
    }

    override fun onModeChanged(typeData: CubicChartView.ChartMode) {
    }

    override fun onEmptyChanged(isEmpty: Boolean) {
        // True shows the placeholder image and false hides it.
        if (isEmpty) {
            fragment.binding.imvNoData.show()
        } else {
            fragment.binding.imvNoData.hide()
        }
    }
}
