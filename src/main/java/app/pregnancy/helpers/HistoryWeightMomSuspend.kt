/*
 * Emits the DAO's weight records once to the collector, directly or through the FlowJob wrapper.
 */
package app.pregnancy.helpers

import app.health.DailyRecord
import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit history of measured weight by Mom
 */
suspend fun AppRepository.historyWeightMomSuspend(collector: FlowCollector<List<DailyRecord>>) {
    // The current epoch milliseconds are the bound, and the returned list is emitted unchanged.
    collector.emit(
        measurementDao.getItemsSince(System.currentTimeMillis())
    )
}

class HistoryWeightMomSuspend(val repository: AppRepository) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) = repository.historyWeightMomSuspend(collector)
}
