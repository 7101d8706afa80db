package app.home

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarDateListener(private val fragment: CalendarFragment) : (Date) -> Unit {

    override fun invoke(date: Date) {
        val viewModel = fragment.calendarViewModel
        // Runs on the IO dispatcher, so results go out with postValue and not setValue.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.selectedDate = date
            // The selected day's notes are loaded by the fragment's observer of this value.
            viewModel.dateLiveData.postSuccess(date)
        }
    }
}
