package app.ui.util

import kotlinx.coroutines.flow.FlowCollector
import livedata.LiveValue
import livedata.Resource

class CollectToLiveDataEmitter(
    private val liveData: LiveValue<Any>,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Only signals loading; the collector itself is left untouched.
        liveData.j(Resource.loading())
    }
}
