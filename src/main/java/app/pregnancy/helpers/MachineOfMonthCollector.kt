/*
 * Queries getItemRating once for each block number 1 to 10 in sequence and sets each block's
 * number and rating on DailyRecord.instance as it goes. It then emits the mapped list once.
 */
package app.pregnancy.helpers

import app.health.DailyRecord
import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector

/**
 * One record per four-week block 1..10, holding the block's average machine count.
 */
class MachineOfMonthCollector(val repository: AppRepository) : FlowJob<List<DailyRecord>> {
    override suspend fun invoke(collector: FlowCollector<List<DailyRecord>>) {
        val list = (1..10).map { block ->
            DailyRecord.instance.also {
                it.weekNumber = block
                it.machineCount = repository.measurementDao.getItemRating(block)
            }
        }
        collector.emit(list)
    }
}
