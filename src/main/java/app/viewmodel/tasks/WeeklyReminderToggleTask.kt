package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.ReminderViewModel

internal class WeeklyReminderToggleTask(
    private val viewModel: ReminderViewModel,
    private val enabled: Boolean
) {
    /**
     * Turns the weekly reminder on or off per the flag given at construction.
     */
    suspend operator fun invoke() {
        viewModel.reminderHelper.setWeeklyReminder(enabled)
    }
}
