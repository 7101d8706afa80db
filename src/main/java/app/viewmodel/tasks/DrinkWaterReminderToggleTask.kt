/*
 * When run with a coroutine scope, sets the drink-water reminder through the view model's
 * reminderHelper to the flag fixed at construction.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.ReminderViewModel
import kotlinx.coroutines.CoroutineScope

internal class DrinkWaterReminderToggleTask(
    private val viewModel: ReminderViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reminderHelper.setDrinkWaterReminder(enabled)
    }
}
