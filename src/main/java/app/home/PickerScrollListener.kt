/*
 * Copies the picker's chosen item into rulerAdapter.selectedValue. An out-of-range position keeps
 * the previous value rather than clearing it.
 */
package app.home

import com.example.android.pregnacytracker.utils.PickerLayoutManager

class PickerScrollListener(
    private val parent: WaistToolFragment
) : PickerLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(position: Int) {
        with(parent.rulerAdapter) {
            selectedValue = items.getOrNull(position) ?: selectedValue
        }
    }
}
