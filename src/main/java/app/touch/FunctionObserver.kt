/*
 * Wraps a lambda as an Observer whose equality and hash follow the wrapped function, so two
 * wrappers around the same lambda compare equal.
 */
package app.touch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Allow passing lambda functions as arguments where an Observer is expected.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunction: Function<*> = other.functionDelegate
            return function == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
