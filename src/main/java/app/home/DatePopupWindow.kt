package app.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.databinding.TimePickerBinding

/** Shows the day / hour / minute pickers; OK runs [approvalCallback]. */
object DatePopupWindow {
    fun showDatePopupWindow(anchor: View, context: Context, binding: TimePickerBinding, approvalCallback: () -> Unit) {
        // The pickers are reused each time, so they leave the last dialog first.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> approvalCallback() }
            .show()
    }
}
