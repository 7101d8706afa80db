/*
 * Wraps a function as a LiveData Observer, forwarding every emitted value.
 */
package app.home

import androidx.lifecycle.Observer

class CallbackObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) = function(value)
}
