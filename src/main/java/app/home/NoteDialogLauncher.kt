/*
 * Opens NoteAddFragment as a dialog on the activity's fragment manager with no tag, passing the
 * given note as a Parcelable argument under "note".
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.health.Note

class NoteDialogLauncher(
    private val note: Note,
    private val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putParcelable("note", note)
        val dialog = NoteAddFragment()
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, null)
    }
}
