package app.pregnancy.helpers

import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DailyRecord>>.emitMomWeightMonth(repository: AppRepository) {
    val list = arrayListOf<DailyRecord>()

    // Always nine entries; weight stays unset when the rounded score is not positive.
    for (i in 1..9) {
        val score = repository.measurementDao.getItemScore(i).roundToDecimals(2)
        val tmp = DailyRecord.getInstance()
        if (score > 0) tmp.weight = score
        list.add(tmp)
    }

    emit(list)
}
