/*
 * Builds and shows an alert dialog with a title, an optional icon and an OK button that only
 * dismisses, then returns the shown dialog.
 */
package app.home

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A titled list dialog; [returnListDialog] adds the list to the builder. */
object Dialogs {
    fun chooseOption(
        context: Context,
        title: String,
        items: Array<String>,
        icon: Int?,
        returnListDialog: AlertDialog.Builder.() -> Unit
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .apply { icon?.let { setIcon(it) } }
        .apply(returnListDialog)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
