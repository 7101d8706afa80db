/*
 * Binds calendar days into TextCardBinding cells. Null items become blank cells, and only days
 * between the profile's start and due dates are enabled and clickable. Selection lives in each
 * item's isSelected flag, and selectedPosition caches its index: bindItem refreshes that cache and
 * selectDate moves the flag. A click goes through ClickDispatcher kind 0 into selectDate, then
 * into onDateSelected with the tapped date. updateNote copies a day's isNote onto the item for the
 * same calendar day.
 */
package app.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.viewbinding.ViewBinding
import app.databinding.TextCardBinding
import app.health.DayInMonth as CalendarEvent
import app.health.MotherProfile
import app.playback.BaseListAdapter
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.calculateDueDateMillis
import app.pregnancy.helpers.isSameDay
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R
import java.util.Date

class EventAdapter(
    profile: MotherProfile,
    val onDateSelected: (Date) -> Unit,
) : BaseListAdapter<ViewBinding, CalendarEvent?>(ArrayList()) {

    val startDate = Date(profile.startDate)
    /**
     * Index of the selected item, or -1 for none; getOrNull(-1) yields null, so selectDate then
     * skips the clearing step.
     */
    var selectedPosition = -1
    var endDate = Date()

    init {
        // Upper bound of the enabled range, inclusive like startDate; the Date() default is
        // replaced here during construction.
        endDate = Date(calculateDueDateMillis(profile))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        TextCardBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ViewBinding, position: Int) {
        val day = items[position]
        (binding as TextCardBinding)
            .apply {
                when(day) {
                    null -> {
                        // isInvisible hides the blank cell but keeps its layout space.
                        root.isInvisible = true
                    }

                    else -> {
                        root.isInvisible = false
                        val text = day.date

                        tvDay.text = text

                        val weekNumber = day.weekAge

                        // The week label is hidden when weekAge is null and shown when weekAge - 1
                        // indexes FETUS_IMAGES; for example, weekAge 1 checks index 0.
                        when {
                            weekNumber == null -> tvWeekAge.isInvisible = true
                            day.weekAge!! - 1 in PregnancyConstants.FETUS_IMAGES.indices -> {
                                tvWeekAge.text = "${weekNumber}"
                                tvWeekAge.show()
                            }
                        }

                        val date = day.dateFull
                        // Both bounds compare epoch millis inclusively, so a date equal to the
                        // start or due date is enabled.
                        if (date.time >= startDate.time && date.time <= endDate.time) {
                            root.isEnabled = true
                            this.root.isSelected = day.isSelected

                            if (root.isSelected) {
                                // Records the selected cell's index so a later selectDate can
                                // clear its flag and redraw it.
                                selectedPosition = position
                                tvIsNote.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.transparent
                                    )
                                )
                                tvDay.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.pinkF65C84
                                    )
                                )
                                tvDay.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.white
                                    )
                                )
                                root.isClickable = false
                            } else {
                                tvIsNote.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.pinkF9ACC8
                                    )
                                )
                                tvDay.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.transparent
                                    )
                                )
                                tvDay.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.grey4F4F4F

                                    )
                                )
                                root.isClickable = true
                            }

                            // INVISIBLE rather than GONE keeps the dot's space whether or not the
                            // day has a note.
                            tvIsNote.visibility =
                                if (day.isNote) View.VISIBLE else View.INVISIBLE
                            // ClickDispatcher kind 0 calls selectDate with this day, then
                            // onDateSelected with day.dateFull.
                            root.setOnClickListener(
                                ClickDispatcher(
                                    this@EventAdapter,
                                    0,
                                    day
                                )
                            )
                        } else {
                            // Days outside the range are disabled and greyed, and this branch
                            // attaches no click listener.
                            root.isEnabled = false
                            tvDay.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.greyC4C4C4
                                )
                            )

                            tvIsNote.visibility = View.INVISIBLE
                        }
                    }
                }
            }

    }

    /**
     * Moves the selection by calendar day, not by position: null input is ignored, the old item is
     * cleared and redrawn, and the matching one is set and redrawn. With item 3 selected and day
     * 10 tapped, items 3 and 10 are notified and selectedPosition becomes 10. With no match it
     * becomes -1 after clearing.
     */
    fun selectDate(day: CalendarEvent?) {
        if (day == null) return
        val position = items.indexOfFirst {
            it?.dateFull?.isSameDay(day.dateFull) ?: false
        }
        items.getOrNull(selectedPosition)?.let {
            it.isSelected = false
            notifyItemChanged(selectedPosition)
        }
        items.getOrNull(position)?.let {
            it.isSelected = true
            notifyItemChanged(position)
        }
        selectedPosition = position
    }

     /**
      * Copies isNote onto the item for the same calendar day and redraws it; no match changes
      * nothing. The day must be non-null once any item is compared.
      */
     fun updateNote(day: CalendarEvent?) {
         val position = items.indexOfFirst {
             it?.dateFull?.isSameDay(day!!.dateFull) ?: false
         }
         items.getOrNull(position)?.let {
             it.isNote = day!!.isNote
             notifyItemChanged(position)
         }
    }
}
