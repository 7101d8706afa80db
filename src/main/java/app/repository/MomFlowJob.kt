/*
 * Emits the mother profile currently held in preferences once, which gives KegelRepository.momFlow
 * a cold flow.
 */
package app.repository

import app.health.MotherProfile
import kotlinx.coroutines.flow.FlowCollector

class MomFlowJob(val repository: KegelRepository) : FlowJob<MotherProfile> {
    override suspend operator fun invoke(receiver: FlowCollector<MotherProfile>) {
        receiver.emit(repository.preferenceHelper.mom)
    }
}
