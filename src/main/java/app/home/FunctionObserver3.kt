/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value to it. Equality
 * and hash come from the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package app.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver3<P1>(
    private val function: (P1) -> Unit
) : Observer<P1>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: P1) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
