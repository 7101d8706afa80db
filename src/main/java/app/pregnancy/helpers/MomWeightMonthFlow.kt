/*
 * Emits exactly nine records, one for each i from 1 to 9, in that order.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DailyRecord>>.emitMomWeightMonth(repository: AppRepository) {
    val list = arrayListOf<DailyRecord>()

    for (i in 1..9) {
        // The score goes through roundToDecimals with 2 decimals; weight is set only when the
        // result is above zero, so a zero score leaves that slot without a weight and the list
        // keeps its length.
        val score = roundToDecimals(repository.measurementDao.getItemScore(i), 2)
        val tmp = DailyRecord.instance
        if (score > 0) tmp.weight = score
        list.add(tmp)
    }

    emit(list)
}

class MomWeightMonthFlow(val repository: AppRepository) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) = collector.emitMomWeightMonth(repository)
}
