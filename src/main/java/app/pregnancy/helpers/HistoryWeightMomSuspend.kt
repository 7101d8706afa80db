package app.pregnancy.helpers

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit history of measured weight by Mom
 */
suspend fun AppRepository.historyWeightMomSuspend(collector: FlowCollector<List<Any?>>) {
    // Emits exactly once, with the query bounded by the current time.
    collector.emit(
        measurementDao.getHistoryWeight(System.currentTimeMillis())
    )
}
