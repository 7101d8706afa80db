/*
 * A suspend function of a CoroutineScope that passes the enabled flag to the reminder helper's
 * setSuggestWeeklyReminder, turning that reminder on or off.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import com.example.android.pregnacytracker.viewModel.ReminderViewModel

internal class WeeklyReminderToggleTask(
    private val viewModel: ReminderViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reminderHelper.setSuggestWeeklyReminder(enabled)
    }
}
