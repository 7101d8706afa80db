/*
 * Callable that, when invoked, shows a DiaryDetailFragment dialog for one note, passed as the
 * "note" argument.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.health.Note

class NoteDialogOpener(
    private val note: Note,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {

        val args = Bundle()
        args.putParcelable("note", note)

        val dialog = DiaryDetailFragment().apply {
            arguments = args
        }

        dialog.show(activity.supportFragmentManager, null)
    }
}
