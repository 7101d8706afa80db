/*
 * Emits one list: the DAO's getItemsByTypeAfter result for this week and the current time, read
 * anew whenever the flow is collected.
 */
package app.pregnancy.helpers

import app.health.DailyRecord
import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector

/**
 * The blood-pressure rows of one week.
 */
class PressureByWeekCollector(val repository: AppRepository, val week: Int) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) {
        collector.emit(repository.measurementDao.getItemsByTypeAfter(week, System.currentTimeMillis()))
    }
}
