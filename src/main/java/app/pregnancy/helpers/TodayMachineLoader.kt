/*
 * Emits the stored record only when its timeTmp falls on today; otherwise it emits the blank
 * DailyRecord.instance.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DailyRecord>.emitTodayMachine(repository: AppRepository) {
    val item = repository.measurementDao.getItemById(System.currentTimeMillis())
    val machine = DailyRecord.instance

    // Exactly one value is emitted on every path, so a collector always gets one record.
    if (item == null) {
        emit(machine)
    } else if (isToday(Date(item.timeTmp))) {
        emit(item)
    } else {
        emit(machine)
    }
}

class TodayMachineLoader(val repository: AppRepository) : FlowJob<DailyRecord> {
    override suspend fun invoke(collector: FlowCollector<DailyRecord>) = collector.emitTodayMachine(repository)
}
