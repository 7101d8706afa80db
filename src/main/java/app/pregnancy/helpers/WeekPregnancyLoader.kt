/*
 * Emits the record stored for the given record's week and day, falling back to the given record
 * when none exists, so a value always arrives.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DailyRecord>.emitWeekPregnancy(
    repository: AppRepository,
    daily: DailyRecord
) {
    val current = repository.measurementDao.getItemAt(daily.weekNumber, daily.day)
    emit(current ?: daily)
}

class WeekPregnancyLoader(val repository: AppRepository, val daily: DailyRecord) : FlowJob<DailyRecord> {
    override suspend fun invoke(collector: FlowCollector<DailyRecord>) = collector.emitWeekPregnancy(repository, daily)
}
