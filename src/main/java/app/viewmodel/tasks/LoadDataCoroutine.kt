package app.viewmodel.tasks

import app.repository.collect
import app.pregnancy.helpers.truncateToDay
import app.repository.ListNoteFlowJob
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import java.util.Date

/**
 * Loads notes for a given date and updates the view model's [sizeList] LiveData.
 *
 * Delegates to [ListNoteFlowJob] to collect the flow and then passes the data
 * to [NotesByDateCollector] to update the view model.
 */
class LoadDataCoroutine(
    private val viewModel: MainActivityViewModel,
    private val date: Date
) {

    /**
     * Each list emitted replaces sizeList whole.
     */
    suspend operator fun invoke() {
        // Notes are queried by the truncated day rather than the raw date, so any time on one date
        // gives the same key.
        val day = date.truncateToDay()
        ListNoteFlowJob(
            repository = viewModel.repository,
            date = day
        ).collect(
            NotesByDateCollector(viewModel)
        )
    }
}
