/*
 * Reflects the waist chart's state in ToolsFragment's views: an empty chart hides the summary text
 * and trend icon and shows the no-data image, and a status change points and tints the icon before
 * setting the value as HTML text.
 */
package app.home

import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.WaistChartView
import app.ui.util.setHtmlText
import app.extensions.hide
import app.extensions.show
import app.pregnancy.helpers.WaistStatus

class WaistChartListener(private val fragment: ToolsFragment) : WaistChartView.WaistChartListener {

    override fun onEmptyChanged(empty: Boolean) {
        if (empty) {
            fragment.binding.tvWaistContent.hide()
            fragment.binding.imvIconWaistContent.hide()
            fragment.binding.imvNotifyNoWaist.show()
        } else {
            fragment.binding.tvWaistContent.show()
            fragment.binding.imvIconWaistContent.show()
            fragment.binding.imvNotifyNoWaist.hide()
        }
    }

    override fun onStatusChanged(isIncrement: Boolean, status: WaistStatus?, value: String) {
        if (isIncrement) {
            // An increase leaves the icon upright with the increment colour; a decrease flips it
            // by 180 degrees with the decrement colour.
            fragment.binding.imvIconWaistContent.rotation = 0f
            fragment.binding.imvIconWaistContent.imageTintList = ContextCompat.getColorStateList(fragment.binding.root.context, R.color.increment_color)
        } else {
            fragment.binding.imvIconWaistContent.rotation = 180f
            fragment.binding.imvIconWaistContent.imageTintList = ContextCompat.getColorStateList(fragment.binding.root.context, R.color.decrement_color)
        }
        setHtmlText(fragment.binding.tvWaistContent, value)
    }
}
