/*
 * Builds cramp history grouped by day. dayDao.getEntriesAfter, called with the current time,
 * supplies the day keys. Each key is then queried with getEntriesByDay, and every day that has
 * entries becomes a DailyRecord in one emitted list. The loader class exposes this flow as a
 * FlowJob.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.health.DailyRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getHistoryAbdominalCramps
fun AppRepository.getHistoryAbdominalCramps(): Flow<List<DailyRecord>> {
    return flow {
        val allTimeOfDay =   dayDao.getEntriesAfter(System.currentTimeMillis());
        val histories =  mutableListOf<DailyRecord>()
        for (dayTime in allTimeOfDay){
           val allCramps =  dayDao.getEntriesByDay(dayTime.toLong());
            // Days without entries are skipped, so the list can be shorter than the day keys.
            if(allCramps.isNotEmpty()){
                val newData =  DailyRecord.instance;
                newData.timeTmp = dayTime.toLong();
                newData.listAbdominalCramps = allCramps.toMutableList()
                histories.add(newData)
            }
        }
        emit(histories)
    }
}

class HistoryAbdominalCrampsLoader(val repository: AppRepository) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) = collector.emitAll(repository.getHistoryAbdominalCramps())
}
