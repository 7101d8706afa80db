package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.MainActivityViewModel

/**
 * Coroutine to delete a note by its id.
 *
 * The delete goes through the repository's database note DAO.
 */
class DeleteNoteCoroutine(
    private val viewModel: MainActivityViewModel,
    private val noteId: Long?
) {
    suspend operator fun invoke() {
        // A null noteId is passed to the DAO as is, unchecked.
        viewModel.repository.database.measurementDao().deleteNote(noteId ?: return)
    }
}
