/*
 * Invoked with a clicked view, sets the blood-pressure screen's cubic chart to DIA mode and then
 * dismisses the popup that offered the mode choice.
 */
package app.home

import android.view.View
import android.widget.PopupWindow
import app.databinding.FragmentToolsBloodPressureBinding
import com.example.android.pregnacytracker.ui.customView.CubicChartView

class DiaChartSelectListener(
    private val binding: FragmentToolsBloodPressureBinding,
    private val popup: PopupWindow,
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.cubicChart.setMode(CubicChartView.ChartMode.DIA)

        popup.dismiss()
    }
}
