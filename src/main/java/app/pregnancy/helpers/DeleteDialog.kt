/*
 * Shows a confirm dialog whose title and body both format the given message into string resources.
 * It has a Delete confirm button whose onConfirm runs the action.
 */
package app.pregnancy.helpers

import android.content.Context
import tabs.ConfirmDialog
import com.babymon.pregnancy.tracker.apps.R

fun showDeleteDialog(context: Context, message: String, action: () -> Unit) {
    val title = context.getString(R.string.delete_string, message)
    val content = context.getString(R.string.are_you_sure, message)
    val positiveText = context.getString(R.string.delete)
    ConfirmDialog(context).apply {
        this.title = title
        this.message = content
        this.confirmText = positiveText
        onConfirm = {
            action()
        }
    }.show()
}
