/*
 * Works as a flow catch handler. It logs the current thread name and the error message at debug
 * level, then posts a failed Resource with that message to the LiveValue and emits nothing
 * downstream.
 */
package app.ui.util

import kotlinx.coroutines.flow.FlowCollector
import livedata.LiveValue
import livedata.Resource
import logging.Logger

class CollectToLiveDataHandler<T>(
    private val liveData: LiveValue<T>,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        Logger.forest.logDebug("devuser", "catch: ${Thread.currentThread().name}")
        Logger.forest.logDebug("devuser", "catch: ${e.message}")
        // The message can be null and is passed on unchanged.
        val message = e.message
        liveData.postValue(Resource.fail(message = message))
    }
}
