package flow

import com.google.android.gms.internal.measurement.b3_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import vg.w_2

class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Computed once so every emit can switch context without recomputing it
    private val threadContext = w_2.b(context)
    /**
     * Captured once so every emit passes the same function instead of building a new lambda.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        b3_2.g(context, value, threadContext, emitRef)
    }
}
