package app.pregnancy.helpers

import app.health.DailyRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DailyRecord>.emitWeekPregnancy(
    repository: AppRepository,
    daily: DailyRecord
) {
    // Emits the passed record when nothing is stored for that week and day.
    val current = repository.measurementDao.getItemAt(daily.weekNumber, daily.day)
    emit(current ?: daily)
}
