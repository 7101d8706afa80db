package app.home

import app.extensions.hide
import app.extensions.show
import app.pregnancy.helpers.WaistStatus
import com.example.android.pregnacytracker.ui.customView.CubicChartView

class ChartListener(
    private val fragment: ToolsMachineFragment
) : CubicChartView.Listener {
    override fun onValueChanged(status: WaistStatus, value: String) {
    }

    override fun onTypeChanged(typeData: CubicChartView.TypeData) {
    }

    override fun onDataEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            fragment.binding.imvNoData.show()
        } else {
            fragment.binding.imvNoData.hide()
        }
    }
}
