/*
 * Reads daily records from measurementDao through getItemsAfter, with the current time in
 * milliseconds as the bound, and emits them once as a list.
 */
package app.pregnancy.helpers

import app.health.DailyRecord
import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector

class WaistHistoryCollector(
    private val databaseHelper: AppRepository
) : FlowJob<List<DailyRecord>> {

    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) {
        val list = databaseHelper.measurementDao.getItemsAfter(System.currentTimeMillis())
        collector.emit(list)
    }
}
