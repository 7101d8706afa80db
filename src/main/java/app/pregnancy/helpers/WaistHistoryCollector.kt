package app.pregnancy.helpers

import kotlinx.coroutines.flow.FlowCollector

class WaistHistoryCollector(
    private val databaseHelper: AppRepository
) {

    suspend fun collect(collector: FlowCollector<ArrayList<Any>>) {
        // Passes the current time in epoch milliseconds and emits the whole result once.
        val list = databaseHelper.measurementDao.getWaistHistory(System.currentTimeMillis())
        collector.emit(list)
    }
}
