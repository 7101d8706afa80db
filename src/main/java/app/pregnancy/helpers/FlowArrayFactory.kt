/*
 * Supplies a fresh all-null TrainingSession array, sized to the number of flows it was given.
 */
package app.pregnancy.helpers

import app.content.TrainingSession
import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<Flow<TrainingSession>>) : Function0<Array<TrainingSession?>> {
    override fun invoke() = arrayOfNulls<TrainingSession>(flows.size)
}
