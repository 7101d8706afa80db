/*
 * Builds an alert dialog around a reused picker layout and wires one listener to all three
 * pickers, so every change re-renders the note screen's pickers from its selected time.
 */
package app.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.databinding.TimePickerBinding
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker

/**
 * Shows the day / hour / minute pickers. Each pick is written into the note's date label at once
 * and switches a reminder that is now past off; OK keeps it, Cancel runs [approvalCallback].
 */
object DatePopupWindow {
    fun showDatePopupWindow(anchor: View, context: Context, binding: TimePickerBinding, approvalCallback: () -> Unit) {
        // The pickers are reused each time, so they leave the last dialog first.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // Throws if anchor is not inside a NoteAddFragment's view.
        val note = FragmentManager.findFragment<NoteAddFragment>(anchor)
        val onPick = NumberPicker.OnValueSelectedListener {
            note.updateDateTimePickers(note.getSelectedTimeMillis())
            note.uncheckReminderIfPast()
        }
        binding.datePicker.setOnValueChangedListener(onPick)
        binding.hourPicker.setOnValueChangedListener(onPick)
        binding.minutePicker.setOnValueChangedListener(onPick)
        AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> approvalCallback() }
            .show()
    }
}
