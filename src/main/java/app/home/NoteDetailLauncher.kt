/*
 * Callable that, each time it is invoked, shows a new DiaryAddFragment for the given note, passed
 * as a parcelable under "note", on the activity's fragment manager.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.health.Note

class NoteDetailLauncher(private val note: Note, private val resources: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val args = Bundle().apply {
            putParcelable("note", note)
        }
        DiaryAddFragment().apply {
            this.arguments = args
        }.show(resources.supportFragmentManager, null)
    }
}
