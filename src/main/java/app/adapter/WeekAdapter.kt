/*
 * Binds a strip of numbered week buttons whose look depends on the selected position and the
 * current week. The row count is the size of PregnancyConstants.FETUS_IMAGES, not the list handed
 * to the base class. The two setters only store values, so a redraw must be triggered separately.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.ItemNumberWeekBinding
import app.playback.BaseListAdapter
import app.pregnancy.helpers.PregnancyConstants
import com.example.android.pregnacytracker.ui.customView.NumberWeekView

class WeekAdapter(val onWeekSelected: (Int) -> Unit) : BaseListAdapter<ViewBinding, Int>(
    ArrayList()
) {

    var currentWeek = 1
        private set
    var selectedPosition = 0
        private set

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setCurrentWeek(week: Int) {
        currentWeek = week
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemNumberWeekBinding.inflate(inflater, parent, false)

    }

    override fun bindItem(
        holder: ViewBinding,
        position: Int
    ) {
        val binding = holder as ItemNumberWeekBinding
        // Selection wins; otherwise zero-based positions below currentWeek are previous. With
        // currentWeek 5, positions 0 to 4, labeled 1 to 5, show as previous unless selected.
        val state = when {
            position == selectedPosition -> NumberWeekView.WeekState.SELECTED
            position < currentWeek -> NumberWeekView.WeekState.PREV_CURRENT_UNSELECTED
            else -> NumberWeekView.WeekState.NEXT_CURRENT_UNSELECTED
        }

        with(binding.root) {
            this.state = state
            // Labels are one-based while position is zero-based.
            setText((position + 1).toString())
            setOnClickListener(ChecklistIndexClickListener(this@WeekAdapter, position))
        }
    }
    override fun getItemCount() = PregnancyConstants.FETUS_IMAGES.size
}
