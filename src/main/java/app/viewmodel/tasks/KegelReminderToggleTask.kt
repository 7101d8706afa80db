package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.ReminderViewModel

internal class KegelReminderToggleTask(
    private val viewModel: ReminderViewModel,
    private val enabled: Boolean
) {
    /**
     * Turns the Kegel reminder on or off per the flag given at construction.
     */
    suspend operator fun invoke() {
        viewModel.reminderHelper.setKegelReminder(enabled)
    }
}
