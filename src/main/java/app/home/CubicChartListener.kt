package app.home

import app.pregnancy.helpers.WaistStatus
import app.ui.util.hideGone
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.CubicChartView

/**
 * Writes only to the owner's binding, so callbacks must arrive while that view exists.
 */
class CubicChartListener(private val owner: ToolsBloodPressureFragment) : CubicChartView.ChartListener {
        // Handle data emptiness to manage UI visibility (e.g., empty state icons).
        override fun onEmptyChanged(empty: Boolean) {
            // hideGone also removes the icon from layout, not just from sight.
            if (empty) owner.binding.imvNotifyNoWeight.show()
            else owner.binding.imvNotifyNoWeight.hideGone()
        }

        // Status changes need no UI update here.
        override fun onStatusChanged(status: WaistStatus, value: String) {
        }

        // Update the chart title for the selected data type.
        override fun onModeChanged(typeData: CubicChartView.ChartMode) {
            // Only PULSE has a localized label. Every other mode shows its raw enum name.
            if (typeData == CubicChartView.ChartMode.PULSE) {
                val typeLabel: String = owner.getString(R.string.pulse)
                owner.binding.tvTypeChartLabel.text = typeLabel
            } else {
                owner.binding.tvTypeChartLabel.text = typeData.name
            }
        }
    }
