package app.pregnancy.helpers

import app.health.DailyRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getHistoryAbdominalCramps
fun DatabaseHelper.getHistoryAbdominalCramps(): Flow<List<DailyRecord>> {
    return flow {
        val allTimeOfDay =   dayDao.getTimes(System.currentTimeMillis());
        val histories =  mutableListOf<DailyRecord>()
        // Each dayTime from getTimes gets its own query; histories keeps that order.
        for (dayTime in allTimeOfDay){
           val allCramps =  dayDao.getCrampsByTime(dayTime.toLong());
            // Times with no cramps are skipped, so every entry holds at least one record.
            if(allCramps.isNotEmpty()){
                val newData =  DailyRecord.getInstance();
                newData.timeTmp = dayTime.toLong();
                newData.listAbdominalCramps = allCramps.toMutableList()
                histories.add(newData)
            }
        }
        emit(histories)
    }
}
