/*
 * Checks whether weights were recorded this pregnancy week. It works out the current week from the
 * start date and the current time, then runs WeekPregnancyLoader for that week. For each
 * DailyRecord, it emits true when weight is set and false otherwise.
 */
package app.repository

import app.health.DailyRecord
import app.pregnancy.helpers.WeekPregnancyLoader
import app.pregnancy.helpers.createPregnancyWeek
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class WeightMomTodayAddedJob(val repository: KegelRepository) : FlowJob<Boolean> {
    override suspend operator fun invoke(receiver: FlowCollector<Boolean>) {
        val pregInfo = repository.getPregnancyInfo()
        val week =createPregnancyWeek(pregInfo.startDate,System.currentTimeMillis())
        val weekLoader = WeekPregnancyLoader(repository.databaseHelper, week)
        // Each record the loader emits yields one Boolean, so the receiver may get several values.
        flow { weekLoader(this) }.collect(WeightMomTodayCollector(receiver))
    }

    class WeightMomTodayCollector(private val receiver: FlowCollector<Boolean>) : FlowCollector<DailyRecord> {
        override suspend fun emit(value: DailyRecord) {
            receiver.emit(value.weight != null)
        }
    }
}
