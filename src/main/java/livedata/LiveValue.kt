/*
 * LiveValue carries one Resource per update. collectInto feeds a Flow into a LiveValue through
 * three helper objects: one for the start, one for an exception and one for each value.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import app.ui.util.CollectToLiveDataEmitter
import app.ui.util.CollectToLiveDataHandler
import app.ui.util.PostSuccessCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LiveValue<T> : MutableLiveData<Resource<T>>() {
    fun postSuccess(value: T) {
        // postValue may be called from any thread. Values posted before the main thread handles
        // them collapse to the last one.
        postValue(Resource.success(value))
    }
}

/**
 * Loading when collection starts, each value as a success, an exception as a failure.
 */
suspend fun <T> Flow<T>.collectInto(liveData: LiveValue<T>) {
    // collect suspends until the flow ends or fails. catch handles only upstream exceptions, so
    // one thrown inside the collector itself is not turned into a failure.
    onStart(CollectToLiveDataEmitter(liveData))
        .catch(CollectToLiveDataHandler(liveData))
        .collect(PostSuccessCollector(liveData))
}
