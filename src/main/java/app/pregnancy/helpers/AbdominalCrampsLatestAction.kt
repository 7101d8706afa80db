/*
 * Emits the newest cramp entry returned by dayDao.getEntriesByWeek for the current time, with its
 * distance field set. The distance is the gap from the second entry when both fall on the same
 * dayTime, and zero otherwise. The action class wraps this flow as a FlowJob for collectors.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.health.AbdominalCramps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getAbdominalCrampsLatest
fun AppRepository.getAbdominalCrampsLatest(): Flow<AbdominalCramps?> {
    return flow {
        val res = dayDao.getEntriesByWeek(System.currentTimeMillis());
        val firstCurrent = res.getOrNull(0);
        val secondBefore = res.getOrNull(1);
        // With no entries the flow emits null rather than nothing.
        if(firstCurrent == null){
            emit(null)
        }else if(secondBefore == null){
            firstCurrent.distance = 0
            emit(firstCurrent)
        }else if(secondBefore.dayTime == firstCurrent.dayTime){
            // Example: timeTmp 5000, previous timeTmp 2000 and previous moundTime 1000 give
            // distance 2000.
            firstCurrent.distance = firstCurrent.timeTmp - secondBefore.timeTmp - secondBefore.moundTime
            emit(firstCurrent)
        }else{
            firstCurrent.distance = 0
            emit(firstCurrent)
        }
    }
}

class AbdominalCrampsLatestAction(val repository: AppRepository) : FlowJob<AbdominalCramps?> {
    override suspend fun invoke(collector: FlowCollector<AbdominalCramps?>) = collector.emitAll(repository.getAbdominalCrampsLatest())
}
