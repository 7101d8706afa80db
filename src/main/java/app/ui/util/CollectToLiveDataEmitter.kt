/*
 * Works as a flow start action. It posts a loading Resource to the wrapped LiveValue and emits
 * nothing to the collector.
 */
package app.ui.util

import kotlinx.coroutines.flow.FlowCollector
import livedata.LiveValue
import livedata.Resource

class CollectToLiveDataEmitter<T>(
    private val liveData: LiveValue<T>,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        liveData.postValue(Resource.loading())
    }
}
