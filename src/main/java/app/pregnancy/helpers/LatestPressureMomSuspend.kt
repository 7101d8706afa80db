package app.pregnancy.helpers

import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the latest pressure record of Mom, or a new record for the current time when none exists
 */
suspend fun AppRepository.latestPressureMomSuspend(collector: FlowCollector<DailyRecord>) {
    (measurementDao.getLatestPressure(System.currentTimeMillis()) ?: run {
        // The fallback record is emitted but never stored, so each call creates a new one.
        createPregnancyWeek(
            timeStamp = System.currentTimeMillis(),
            registeredTimeStamp = System.currentTimeMillis()
        )
    }).also {
        collector.emit(it)
    }
}
