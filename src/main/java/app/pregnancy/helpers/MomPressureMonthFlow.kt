/*
 * Collects blood-pressure series for types 1 to 10 and emits them together as one list.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DailyRecord>>.emitMomPressureMonth(repository: AppRepository) {
    val list = arrayListOf<DailyRecord>()

    // Each i is both the type passed to the DAO and the weekNumber stored on the record.
    for (i in 1..10) {
        val measure = repository.measurementDao.getItemsByTypeBefore(i, System.currentTimeMillis())
        // Each stored record's reading list is reduced to its mean, so two records with sys [120,
        // 130] and [110] give [125.0, 110.0]; records without that list are dropped.
        val allSys = measure.map { it.sys?.average()?.toFloat() }
        val allDia = measure.map { it.dia?.average()?.toFloat() }
        val allPulse = measure.map { it.pulse?.average()?.toFloat() }

        val listSys = ArrayList(allSys.filterNotNull())
        val listDia = ArrayList(allDia.filterNotNull())
        val listPulse = ArrayList(allPulse.filterNotNull())

        // A type with no data in all three series adds no record, so the list can hold fewer than
        // 10 entries and its index does not match i; readers must use weekNumber.
        if (listSys.isNotEmpty() || listDia.isNotEmpty() || listPulse.isNotEmpty()) {
            val machine = DailyRecord.instance
            if (listSys.isNotEmpty()) machine.sys = listSys
            if (listDia.isNotEmpty()) machine.dia = listDia
            if (listPulse.isNotEmpty()) machine.pulse = listPulse
            machine.weekNumber = i
            list.add(machine)
        }
    }

    emit(list)
}

class MomPressureMonthFlow(val repository: AppRepository) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) = collector.emitMomPressureMonth(repository)
}
