/*
 * Forwards each combined array of sessions to an output collector as a mutable list, then emits
 * Unit downstream, matching combineTransform's transform shape.
 */
package app.pregnancy.helpers

import app.content.TrainingSession
import kotlinx.coroutines.flow.FlowCollector

class KegelCombineTransform(private val outputCollector: FlowCollector<List<TrainingSession>>) {
    suspend fun transform(
        collector: FlowCollector<Unit>,
        value: Array<TrainingSession>
    ) {
        outputCollector.emit(value.toMutableList())
        collector.emit(Unit)
    }
}
