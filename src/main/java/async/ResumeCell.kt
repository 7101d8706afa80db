/*
 * Keeps one atomically swapped state per instance that moves through undecided, a growing list of
 * offered values, cancelled or resumed. tryResume offers a value and reports the outcome as a
 * code, matches turns that code into a boolean, and c, also reached through invoke, marks the cell
 * cancelled unless it is already resumed. Every change goes through STATE_UPDATER in
 * compare-and-set loops.
 */
package async

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import qg.f_2
import qg.h_2
import qg.x1_2
import symbols.Symbols
import vg.t

class ResumeCell<R> : f_2(), PairMatcher<R?>, x1_2 {
    /**
     * Starts as null and is later a Symbols marker, an h_2, a Marker, or an immutable List of
     * offered values; it is written only through STATE_UPDATER.
     */
    @Volatile
    private var state: Any? = null

    override fun matches(z: R?, z2: R?): Boolean {
        return tryResume(z) == 0
    }

    override fun b(node: t<*>?, i: Int) {}

    override fun invoke(th: Throwable?) {
        c(th)
    }

    /**
     * Loops until the state becomes CANCELLED or is found to be RESUMED, so a list of offered
     * values is replaced outright by CANCELLED.
     */
    override fun c(th: Throwable?) {
        while (true) {
            val atomicReferenceFieldUpdater = STATE_UPDATER
            val obj = atomicReferenceFieldUpdater[this]
            if (obj === Symbols.RESUMED) {
                return
            }
            val cancelled = Symbols.CANCELLED
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, cancelled)) {
                    return
                }
                // While the field still holds obj the CAS is tried again; once another thread has
                // changed it, the outer loop reads the new state.
                if (atomicReferenceFieldUpdater[this] !== obj) {
                    break
                }
            }
        }
    }

    fun tryResume(z: R?): Int {
        while (true) {
            val atomicReferenceFieldUpdater = STATE_UPDATER
            val obj = atomicReferenceFieldUpdater[this]
            // Spins without returning while an h_2 occupies the state.
            if (obj is h_2) {
                continue
            }
            // Return codes: 3 means already resumed or holding a Marker, 2 means cancelled, 1
            // means the value was stored.
            if (obj == Symbols.RESUMED || obj is ResumeCell<*>.Marker) {
                return 3
            }
            if (obj == Symbols.CANCELLED) {
                return 2
            }
            if (obj == Symbols.UNDECIDED) {
                // The first offer replaces UNDECIDED with a one-element list, e.g. tryResume(5)
                // stores [5].
                val list = listOf(z)
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, obj, list)) {
                        return 1
                    }
                    if (atomicReferenceFieldUpdater[this] !== obj) {
                        break
                    }
                }
                continue
            }
            if (obj !is List<*>) {
                throw IllegalStateException("Unexpected state: $obj")
            }
            // obj + z builds a new list, so a published list is never mutated; after [5],
            // tryResume(7) stores [5, 7].
            val list = obj + z
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, list)) {
                    return 1
                }
                if (atomicReferenceFieldUpdater[this] !== obj) {
                    break
                }
            }
        }
    }

    inner class Marker

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ResumeCell<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ResumeCell::class.java, Any::class.java, "state")
    }
}
