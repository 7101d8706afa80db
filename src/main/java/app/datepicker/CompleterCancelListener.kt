/*
 * Serves as a (Throwable?) -> Unit completion callback. It takes the deferred's final throwable,
 * or null on normal completion, and passes that outcome into the completer through one of three
 * branches. Each branch sets completer.d, then calls a method on b's d and clears a, b and c only
 * when that call returns true.
 */
package app.datepicker

import java.util.concurrent.CancellationException
import qg.g0_2
import w.b_2

class CompleterCancelListener(
    private val completer: b_2<Any>,
    private val deferred: g0_2<Any>,
) : (Throwable?) -> Unit {
    // Settles the completer with the deferred's outcome and drops its references once the future accepted it
    override fun invoke(t: Throwable?) {
        if (t != null) {
            // CancellationException is tested before the general branch, so a cancelled deferred
            // leads to cancel(true) and the exception is not passed on.
            if (t is CancellationException) {
                completer.d = true
                completer.b?.also {
                    // If the call returns false, a, b and c stay set even though d is already
                    // true.
                    if (it.d.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            } else {
                val thisCompleter = completer
                thisCompleter.d = true
                thisCompleter.b?.also {
                    if (it.d.k(t)) {
                        thisCompleter.a = null
                        thisCompleter.b = null
                        thisCompleter.c = null
                    }
                }
            }
        } else {
            // Only a null throwable counts as normal completion, so the deferred's value is read
            // only in this branch.
            val value = deferred.d()
            val thisCompleter = completer
            thisCompleter.d = true
            thisCompleter.b?.also {
                if (it.d.j(value)) {
                    thisCompleter.a = null
                    thisCompleter.b = null
                    thisCompleter.c = null
                }
            }
        }
    }
}
