/*
 * Builds one DailyRecord from three measurementDao lookups relative to the current time and emits
 * it once.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DailyRecord>.emitLatestPregnancy(repository: AppRepository) {
    val currentTime = System.currentTimeMillis()
    val item = repository.measurementDao.getLatestItem(currentTime)
    val prev = repository.measurementDao.getFirstItem(currentTime)
    val first = repository.measurementDao.getNextItem(currentTime)

    val current = DailyRecord.instance
    current.weight = prev?.weight
    current.waist = first?.weight

    // Weight comes from the getFirstItem result, waist from getNextItem and sys and dia from
    // getLatestItem; each stays null when its lookup finds nothing.
    val cpy = DailyRecord.instance
    cpy.weight = prev?.weight
    cpy.waist = first?.waist
    cpy.sys = item?.sys
    cpy.dia = item?.dia
    emit(cpy)
}

/**
 * Adapts the emitter to FlowJob so a repository can run it as a flow.
 */
class LatestPregnancyLoader(val repository: AppRepository) : FlowJob<DailyRecord> {
    override suspend fun invoke(collector: FlowCollector<DailyRecord>) = collector.emitLatestPregnancy(repository)
}
