/*
 * Saves one week's baby data through the view model's database helper, and does nothing when the
 * entity is null.
 */
package app.viewmodel.tasks

import app.data.PregnancyWeekEntity
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel

internal class BabyDataSaveTask(
    private val viewModel: BabyScreenViewModel,
    private val data: PregnancyWeekEntity?
) {
    suspend operator fun invoke() {
        viewModel.databaseHelper.run {
            if (data == null) return
            // A week with no stored row is inserted; otherwise the existing row for that week is
            // updated.
            if (babyDataDao.getReminder(data.week) == null) babyDataDao.insertReminders(data)
            else babyDataDao.updateReminder(data)
        }
    }
}
