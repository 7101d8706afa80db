/*
 * Reads a count for one Kegel level on the IO dispatcher. An inner task calls the DAO's
 * getFilterCount, logs the value and returns it to the caller.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

internal class KegelDoneTimeOfLevelTask(
    private val viewModel: KegelExercisesViewModel,
    private val level: Int
) {
    suspend operator fun invoke(): Int = withContext(Dispatchers.IO) {
        KegelDoneTimeOfLevelLogTask(viewModel, level)()
    }

    private class KegelDoneTimeOfLevelLogTask(
        private val viewModel: KegelExercisesViewModel,
        private val level: Int
    ) {
        operator fun invoke(): Int {
            // getFilterCount is called twice, once for the log line and once for the result, so
            // these are two separate reads.
            Logger.forest.logDebug(viewModel.databaseHelper.kegelDao.getFilterCount(level).toString())
            return viewModel.databaseHelper.kegelDao.getFilterCount(level)
        }
    }
}
