package app.home

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CalendarDateListener(private val fragment: CalendarFragment) : (Date) -> Unit {

    override fun invoke(date: Date) {
        val viewModel = fragment.calendarViewModel
        // Runs on the IO dispatcher, so results go out with postValue and not setValue.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.date = date

            // first() takes a single emission, so later changes to the events are not observed
            // here.
            val collection = viewModel.eventRepository.findEventsByDate(date).first()
            // Posts an empty list as well, so events from an earlier date do not stay on screen.
            if (collection.isEmpty()) {
                viewModel.liveNoEvent.postValue(Resource.success(true))
                viewModel.liveEventsByDate.postValue(Resource.success(emptyList()))
                return@launch
            }

            val data = arrayListOf<BaseModel>()
            // Null entries are dropped before the date headers are reduced.
            collection.mapNotNullTo(data) { it }
            val result = viewModel.eventMapper.reduceAdjacentDateHeaders(data)
            viewModel.liveNoEvent.postValue(Resource.success(false))
            viewModel.liveEventsByDate.postValue(Resource.success(result))
        }
    }
}
