/*
 * Mirrors the weight line chart's state into ToolsFragment's binding. It swaps between the weight
 * summary views and a no-weight notice, and on value changes it sets the trend icon's direction
 * and tint and the summary text.
 */
package app.home

import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.LineChartView
import app.pregnancy.helpers.WaistStatus
import app.ui.util.hideGone
import app.ui.util.show
import app.ui.util.setHtmlText

class WeightChartCallback(private val fragment: ToolsFragment) : LineChartView.ChartListener {
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        // Empty hides the summary text and icon and shows the notice. Non-empty does the reverse.
        if (isEmpty) {
            fragment.requireBinding().apply {
                tvWeightContent.hideGone()
                imvIconWeightContent.hideGone()
                imvNotifyNoWeight.show()
            }
        } else {
            fragment.requireBinding().apply {
                tvWeightContent.show()
                imvIconWeightContent.show()
                imvNotifyNoWeight.hideGone()
            }
        }
    }

    /**
     * Add clicks from the chart are ignored here.
     */
    override fun onAddClicked() {

    }

    override fun onValuesChanged(
        isIncrease: Boolean?,
        waistStatus: WaistStatus,
        value: String
    ) {
        // True leaves the icon upright in the increment color. False turns it 180 degrees in the
        // decrement color. Null hides it. The text is set in every case.
        isIncrease?.let {
            val color: Int
            val rotate: Float

            if (it) {
                rotate = 0f
                color = R.color.increment_color
            } else {
                rotate = 180f
                color = R.color.decrement_color
            }
            fragment.requireBinding().imvIconWeightContent.rotation = rotate
            fragment.binding.imvIconWeightContent.imageTintList =
                ContextCompat.getColorStateList(
                    fragment.binding.root.context, color
                )
        } ?: run {
            fragment.requireBinding().imvIconWeightContent.hideGone()
        }
        setHtmlText(fragment.requireBinding().tvWeightContent, value)
    }
}
