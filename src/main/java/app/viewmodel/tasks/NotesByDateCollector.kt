package app.viewmodel.tasks

import app.health.Note
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects notes for a given date and pushes them to the view model [sizeList]
 * LiveData.
 */
class NotesByDateCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<List<Note>> {

    /**
     * Each emission replaces sizeList wholesale. An empty list is stored too, not skipped.
     */
    override suspend fun emit(value: List<Note>) {
        viewModel.sizeList.postSuccess(value)
    }
}
