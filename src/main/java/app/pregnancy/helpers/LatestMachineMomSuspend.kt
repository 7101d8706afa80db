package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the latest machine record of Mom, or a new record for the current time when none exists
 */
suspend fun AppRepository.latestMachineMomSuspend(collector: FlowCollector<DailyRecord>) {
    (measurementDao.getItemById(System.currentTimeMillis()) ?: run {
        // The fallback record is emitted but never stored, so each call creates a new one.
        createPregnancyWeek(
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
    }).also {
        collector.emit(it)
    }
}

class LatestMachineMomSuspend(val repository: AppRepository) : FlowJob<DailyRecord> {
    override suspend fun invoke(collector: FlowCollector<DailyRecord>) = repository.latestMachineMomSuspend(collector)
}
