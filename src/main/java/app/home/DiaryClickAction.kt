/*
 * Shows a delete confirmation dialog on click, titled with the diary string. It passes
 * showDeleteDialog a RemoveItemAction built from this handler's adapter, note and position, so the
 * index is fixed when the handler is built.
 */
package app.home

import android.view.View
import app.databinding.ActionBarBinding
import app.health.Note
import app.pregnancy.helpers.showDeleteDialog
import com.babymon.pregnancy.tracker.apps.R

class DiaryClickAction(
    private val binding: ActionBarBinding,
    private val adapter: DiaryHistoryAdapter,
    private val item: Note,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        with(binding) {
            val tittle = root.context.resources.getString(R.string.diary)

            showDeleteDialog(
                root.context, tittle,
                RemoveItemAction(
                    adapter = adapter,
                    item = item,
                    position = position
                )
            )
        }
    }
}
