/*
 * Emits the DAO's records for one type as a single list, unchanged and in the order the DAO
 * returns them.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DailyRecord>>.emitWeightWeek(
    repository: AppRepository,
    type: Int
) {
    val list = repository.measurementDao.getItemsByType(type)
    emit(list)
}

class WeightWeekLoader(val repository: AppRepository, val type: Int) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) = collector.emitWeightWeek(repository, type)
}
