package app.viewmodel.tasks

import app.health.Note
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel

/**
 * Coroutine to save a [Note] into the database and set it as the current baby info.
 *
 * The method calls the repository to persist the note and updates the view model
 * [babyInfo] LiveData only if a note has been provided.
 */
class SaveNoteCoroutine(
    private val viewModel: MainActivityViewModel,
    private val note: Note?
) {

    suspend operator fun invoke() {
        viewModel.repository.saveNote(note)
        // A null note still reaches saveNote, but babyInfo only changes for a real note and
        // otherwise keeps its previous value.
        if (note != null) {
            viewModel.babyInfo.postSuccess(note)
        }
    }
}
