/*
 * Forwards each LiveData change to the wrapped function, as CallbackObserver does.
 */
package app.home

import androidx.lifecycle.Observer

class FunctionObserver2<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) = function(t)
}
