/*
 * Shows a weight or waist history table, chosen by mode, whose position 0 is a null header row
 * added by setItems and styled with column titles. Each later row shows the record's date, its
 * value with unit, its change against the next row and its week number. setItems must be called to
 * fill the list, since it also inserts the header and drops records lacking the mode's value.
 */
package app.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.HistoryItemBinding
import app.health.DailyRecord
import app.playback.BaseListAdapter
import app.pregnancy.helpers.isToday
import app.extensions.capitalizeFirst
import app.ui.util.dpToPxInt
import com.babymon.pregnancy.tracker.apps.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WaistHistoryAdapter(private val mode: ViewType) :
    BaseListAdapter<HistoryItemBinding, DailyRecord?>() {

    var fallbackValue: Float = 40F // Used in place of a missing weight or waist value

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        HistoryItemBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: HistoryItemBinding, position: Int) = binding.onBindViewHolder(position)

    fun HistoryItemBinding.onBindViewHolder(position: Int) {
        val entry = items.getOrNull(position)
        val context = root.context
        val color: Int
        val typeFace: Typeface?

        val date: String
        val value: String
        val gain: String
        val weekNumber: String

        val textSize: Float
        val gainColor: Int


        // The null header row gets the primary color, 16sp semibold text and column titles instead
        // of data.
        if (entry == null) {
            color = ContextCompat.getColor(context, R.color.primary_color)
            textSize = 16F
            typeFace = ResourcesCompat.getFont(context, R.font.raleway_semi_bold)
            date = context.getString(R.string.days).capitalizeFirst()
            value = if (mode == ViewType.WEIGHT)
                context.getString(R.string.weights).capitalizeFirst()
            else
                context.getString(R.string.waist).capitalizeFirst()
            gain = context.getString(R.string.gain)
            weekNumber = context.getString(R.string.weeks).capitalizeFirst()
            gainColor = color
        } else {
            val unit = if (mode == ViewType.WEIGHT) "kg" else "cm"
            color = ContextCompat.getColor(context, R.color.primary_text_color)
            textSize = 14F
            typeFace = ResourcesCompat.getFont(context, R.font.raleway_regular)
            // Records from today show the localized today string; others use day/month/year in the
            // default locale.
            date = if (isToday(Date(entry.timeTmp))) context.getString(R.string.today)
            else {
                val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = entry.timeTmp
                dateFormat.format(calendar.time)
            }
            // Weight prints as stored, while waist is truncated, e.g. 85.6 -> "85cm".
            value = if (mode == ViewType.WEIGHT) "${entry.weight}" + unit
            else "${entry.waist?.toInt()}" + unit

            // Gain is this row's value minus the next row's. The last row has no next row, so it
            // is measured against fallbackValue, e.g. waist 85 gives +45.0cm with the default 40.
            val dailyGain =(
                    if (mode == ViewType.WEIGHT)
                        (entry.weight ?: fallbackValue) -
                                (items.getOrNull(position + 1)?.weight ?: fallbackValue)
                    else
                        (entry.waist ?: fallbackValue) -
                                (items.getOrNull(position + 1)?.waist ?: fallbackValue)

                    )
            // A positive gain uses the increment color, exactly zero the attention color, and a
            // negative gain the decrement color.
            gainColor = if (dailyGain >= 0) {
                ContextCompat.getColor(
                    context,
                    if (dailyGain > 0) R.color.increment_color
                    else R.color.attention_notify_color
                )
            }else ContextCompat.getColor(context, R.color.decrement_color)
            // Non-negative gains keep the float and a plus sign (60.5 - 60 -> "+0.5kg"); negatives
            // are truncated toward zero, e.g. -1.5 -> "-1kg".
            gain = if (dailyGain >= 0) "+$dailyGain$unit"
            else "${dailyGain.toInt()}$unit"
            weekNumber =  "${entry.weekNumber}"
        }

        tvTime.apply {
            setTextColor(color)
            this.textSize = textSize
            typeface = typeFace
            text = date
        }
        tvLabel.apply {
            setTextColor(color)
            this.textSize = textSize
            typeface = typeFace
            text = value
        }
        tvGain.apply {
            setTextColor(gainColor)
            this.textSize = textSize
            typeface = typeFace
            text = gain
        }
        tvNumWeek.apply {
            setTextColor(color)
            this.textSize = textSize
            typeface = typeFace
            text = weekNumber
        }

        // Position 1, the first data row under the header, gets 4dp top padding and none at the
        // bottom.
        if (position == 1 ) root.setPadding(root.paddingLeft, dpToPxInt(4), root.paddingRight, 0)
    }

    enum class ViewType { WEIGHT, WAIST }

    fun setItems(entries: List<DailyRecord>?) {
        // A null list is ignored; otherwise the header placeholder is re-added first, so data
        // starts at position 1.
        entries ?: return
        items.clear()
        items.add(null)
        items.addAll(
            entries.filter {
                if (mode == ViewType.WEIGHT) it.weight != null
                else it.waist!= null
            }
        )
        notifyDataSetChanged()
    }
}
