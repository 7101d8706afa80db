/*
 * Terminal collector for a flow. Each emitted value is logged with the current thread name and
 * posted to the LiveValue as a success.
 */
package app.ui.util

import kotlinx.coroutines.flow.FlowCollector
import livedata.LiveValue
import logging.Logger

class PostSuccessCollector<T>(
    private val liveData: LiveValue<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Logger.forest.logDebug("devuser", "postSuccess: ${Thread.currentThread().name}")
        liveData.postSuccess(value)
    }
}
