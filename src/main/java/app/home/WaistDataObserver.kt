/*
 * Turns a loaded list of daily records into the waist screen's state. The history adapter gets up
 * to five records plus a fallback waist. The add/update button shows the edit icon when today
 * already has a waist, and the ruler selects and scrolls to the latest waist. The two newest
 * recorded waists are compared to pick a congratulation, attention or hidden notice. Only SUCCESS
 * resources are handled, and other statuses leave the screen as it is. Index 0 is treated as the
 * latest record for the button, the ruler and the comparison.
 */
package app.home

import livedata.Resource
import app.health.DailyRecord
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.WaistStatus
import app.pregnancy.helpers.isToday
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import java.util.Date

class WaistDataObserver(private val fragment: WaistToolFragment) :
    (Resource<List<DailyRecord>>) -> Unit {
    override fun invoke(waist: Resource<List<DailyRecord>>) {
        if (waist.status == Resource.Status.SUCCESS) {
            // Starts at the low end of HEIGHT_RANGE and is replaced by the first record's waist
            // when one is present.
            var mWaist = PregnancyConstants.HEIGHT_RANGE.first

            // Falls back to the whole list when it is too short to slice
            val result = try {
                // subList(0, 6) throws when there are fewer than six records, which sends control
                // to the catch; otherwise its first element is simply record 0. With ten records
                // the result is records 0 to 4, while with exactly five the slice fails and all
                // five are kept. When data is null nothing is called and the result is null.
                waist.data?.subList(0, 6)?.first()?.waist?.apply {
                    mWaist = this
                }
                waist.data?.subList(0, 5)
            } catch (_: Exception) {
                // Record 0 is read only when the list has one, so an empty list keeps the range
                // fallback.
                if (waist.data.isNullOrEmpty().not()) {
                    waist.data?.first()?.waist?.apply {
                        mWaist = this
                    }
                }
                waist.data
            }

            fragment.historyAdapter.fallbackValue = mWaist
            fragment.historyAdapter.setItems(result)
            // The button shows the edit icon only when record 0 is from today and carries a waist;
            // otherwise it shows add.
            val latest = waist.data?.getOrNull(0)
            val isToday = latest?.let {
                isToday(
                    Date(it.timeTmp)
                ) && it.waist != null
            } ?: false

            fragment.binding.btnAddOrUpdate.setImageResource(
                if (isToday) {
                    R.drawable.ic_edit_white
                } else R.drawable.ic_add_white
            )
            // A latest record without a waist leaves the ruler's current selection in place.
            latest?.waist?.let {
                fragment.rulerAdapter.selectedValue = it.toInt()
            }

            val result1 = waist.data?.let {
                var current: Float? = null
                var next: Float? = null
                // current is the first non-null waist and next is the first non-null waist after
                // it. For waists [70, null, 64], current is 70 and next is found at index 2 as 64;
                // the difference of 6 gives BAD.
                for (i in it.indices) {
                    if (current == null) {
                        current = it[i].waist
                    }
                    if (current != null && next == null) {
                        next = it.getOrNull(i + 1)?.waist
                    }
                    if (current != null && next != null) {
                        break
                    }
                }
                // A change of 5 or more between the two latest measurements needs attention
                if (current != null && next != null) {
                    val diff = current - next
                    if (diff >= 5 || diff <= -5) {
                        WaistStatus.BAD
                    } else WaistStatus.GOOD
                } else if (current != null) {
                    WaistStatus.GOOD
                } else WaistStatus.NORMAL
            } ?: run {
                WaistStatus.NORMAL
            }


            when (result1) {
                WaistStatus.GOOD -> {
                    fragment.binding.notifyView.showNotify(
                        NotifyView.NotifyMode.CONGRATULATION,
                        fragment.getString(R.string.congratulations_mom_content),
                    )
                }

                WaistStatus.BAD -> {
                    fragment.binding.notifyView.showNotify(
                        NotifyView.NotifyMode.ATTENTION,
                        fragment.getString(R.string.attention_mom_content),
                    )
                }

                else -> {
                    fragment.binding.notifyView.showNotify(
                        NotifyView.NotifyMode.HIDE,
                        "",
                    )
                }
            }

            // Scrolls the ruler to the index of the selected value in its items list, which is
            // either the latest waist just applied or the previous selection.
            val positionSelected = fragment.rulerAdapter.selectedValue

            fragment.binding.rvWaistRuler.scrollToPosition(
                fragment.rulerAdapter.items.indexOf(positionSelected)
            )
        }
    }

}
