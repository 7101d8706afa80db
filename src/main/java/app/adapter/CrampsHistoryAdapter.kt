/*
 * Shows one row per DailyRecord: the base adapter calls createBinding for new rows and bindItem to
 * fill each one from items, which setItems replaces wholesale before redrawing everything.
 */
package app.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.HistoryItemBinding
import app.extensions.hide
import app.health.DailyRecord
import app.playback.BaseListAdapter
import com.babymon.pregnancy.tracker.apps.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The contraction timer's history: one row a day with its date, how many contractions were
 * timed and their lengths (mm:ss), newest first as the loader gives them.
 */
class CrampsHistoryAdapter : BaseListAdapter<HistoryItemBinding, DailyRecord>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        HistoryItemBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: HistoryItemBinding, position: Int) = with(binding) {
        val day = items[position]
        // A null cramp list counts as zero contractions and leaves the lengths text empty.
        val cramps = day.listAbdominalCramps.orEmpty()
        tvTime.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(day.timeTmp))
        // cramps.size goes in twice, once to pick the plural form and once as its format argument.
        tvLabel.text = root.resources.getQuantityString(R.plurals.tools_contraction_count, cramps.size, cramps.size)
        // formatElapsedTime takes seconds, so moundTime is divided by 1000 and the remainder
        // dropped: 95500 becomes 95, shown as 01:35.
        tvGain.text = cramps.joinToString("\n") { DateUtils.formatElapsedTime(it.moundTime / 1000) }
        tvNumWeek.hide()
    }

    fun setItems(days: List<DailyRecord>) {
        items.clear()
        items.addAll(days)
        notifyDataSetChanged()
    }
}
