package app.ui.util

import kotlinx.coroutines.flow.FlowCollector
import livedata.LiveValue
import livedata.Resource
import logging.Logger

class CollectToLiveDataHandler(
    private val liveData: LiveValue<Any>,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        Logger.logDebug("devuser", "catch: ${Thread.currentThread().name}")
        Logger.logDebug("devuser", "catch: ${e.message}")
        // Any upstream error becomes a failure state carrying its message, which may be null.
        val message = e.message
        liveData.j(Resource.fail(message = message))
    }
}
