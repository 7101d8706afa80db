/*
 * Combines twenty kegel exercise flows (indexes 1 to 20, with nulls dropped) and sends the
 * collector a list of twenty sessions in index order. Nothing is sent until every flow has
 * produced a non-null session.
 */
package app.pregnancy.helpers

import app.content.TrainingSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull

class KegelExercisesFlow(private val collector: FlowCollector<List<TrainingSession>>, private val repository: JsonHelper) {
    suspend fun run() {
        val listFlow = mutableListOf<Flow<TrainingSession>>()
        (1..20).forEach { index ->
            val exercise = repository.getKegelExerciseData(index).filterNotNull()
            listFlow.add(exercise)
        }
        combineTransform<TrainingSession, Unit>(listFlow, KegelCombineTransform(collector)::transform).collect()
    }
}
