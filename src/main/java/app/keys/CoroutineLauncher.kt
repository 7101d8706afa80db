/*
 * Gathers static helpers for coroutines and builders, plus key-parsing callbacks, in one class
 * that implements several interfaces. The companion starts coroutines in a context derived from a
 * scope. It also validates a database name before creating a builder, and walks a lock-free
 * segment list whose end is marked by the CLOSED sentinel. runInContext picks one of three paths:
 * a direct run when the merged context is identical, a dispatched run when the interceptor
 * changes, and otherwise an undispatched run that swaps thread context state around the block. The
 * instance methods check a serialization's type URL and version before building AES-EAX key or
 * XChaCha20Poly1305 parameter objects. Apart from the companion constants, no state is shared
 * between these members.
 */
package app.keys

import android.content.Context

import com.google.android.gms.internal.ads.a62
import com.google.android.gms.internal.ads.c62
import com.google.android.gms.internal.ads.cs
import com.google.android.gms.internal.ads.dn0
import com.google.android.gms.internal.ads.f32
import com.google.android.gms.internal.ads.h32
import com.google.android.gms.internal.ads.hb2
import com.google.android.gms.internal.ads.hn0
import com.google.android.gms.internal.ads.i32
import com.google.android.gms.internal.ads.k52
import com.google.android.gms.internal.ads.n62
import com.google.android.gms.internal.ads.o62
import com.google.android.gms.internal.ads.r62
import com.google.android.gms.internal.ads.sa2
import com.google.android.gms.internal.ads.sd2
import com.google.android.gms.internal.ads.t42
import com.google.android.gms.internal.ads.tc2
import com.google.android.gms.internal.ads.u42
import com.google.android.gms.internal.ads.v42
import com.google.android.gms.internal.ads.y92
import com.google.android.gms.internal.ads.z22
import com.google.android.gms.internal.ads.z82
import com.google.android.gms.internal.ads.zu0
import com.google.android.gms.internal.measurement.za_2

import java.security.GeneralSecurityException

import ads.a1_2
import ads.h2_2

import qg.h0_2
import qg.i1_2
import qg.k0_2
import qg.q1_2

import z7.v1_2
import z7.x1_2

class CoroutineLauncher : hn0, k52, a62, v1_2 {

    companion object {
        @JvmField
        val INSTANCE = CoroutineLauncher()

        @JvmField
        val ZERO_VARIANT = zu0(0)

        @JvmField
        val ONE_VARIANT = zu0(1)

        @JvmField
        val SHARED_INSTANCE = CoroutineLauncher()

        @JvmField
        val DEFAULT_INSTANCE = CoroutineLauncher()

        /**
         * Sentinel stored in a segment's next pointer once the list is closed; findSegment
         * compares against it by identity and hands it back to the caller.
         */
        @JvmField
        val CLOSED = h2_2("CLOSED", 1)

        @JvmField
        val COMMON_INSTANCE = CoroutineLauncher()

        @JvmStatic
        fun startDeferred(scope: vg.d_2, block: yd.p_2<Any?, Any?, Any?>): h0_2<Any?> {
            // Merges the scope with the empty context qd.g.c, then starts the h0_2 through q0 with
            // mode 1, passing the h0_2 itself as the receiver.
            val context: qd.f_2 = qg.v_2.b(scope, qd.g.c)
            val deferred = h0_2<Any?>(context, true)
            deferred.q0(1, deferred, block)
            return deferred
        }

        @JvmStatic
        fun <T> databaseBuilder(context: Context, klass: Class<T>, name: String?): x_2.a_2<T> {
            // Throws IllegalArgumentException when og.j_2.D(name) holds, which the message
            // describes as a null or empty name; otherwise the context, class and name go straight
            // into x_2.a_2.
            if (og.j_2.D(name)) {
                throw IllegalArgumentException(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                )
            }
            return x_2.a_2(context, klass, name)
        }

        // Walks the segment list until reaching one with an id of at least [id],
        // appending new segments as needed; returns CLOSED once the list is closed.
        @JvmStatic
        fun findSegment(start: vg.t, id: Long, createSegment: yd.p_2<Any?, Any?, Any?>): Any {
            var current = start
            // Keeps walking while the current segment's e is below the target or current.c() is
            // true; for example, starting at e = 3 with id = 5 it visits 4 and then 5, creating
            // whichever are missing.
            while (current.e < id || current.c()) {
                val next = vg.c_2.c.get(current)
                if (next === CLOSED) {
                    return CLOSED
                }
                var segment = next as vg.t?
                if (segment == null) {
                    // A new segment gets e one past the current one and a reference to its
                    // predecessor, so ids along the list stay consecutive.
                    segment = createSegment.B(current.e + 1L, current) as vg.t
                    var linked: Boolean
                    // The inner loop retries only when the CAS fails yet next still reads null; if
                    // another thread linked a segment first, linked becomes false and the outer
                    // loop rereads next, discarding the segment created here.
                    while (true) {
                        val updater = vg.c_2.c
                        if (updater.compareAndSet(current, null, segment)) {
                            linked = true
                            break
                        }
                        if (updater.get(current) != null) {
                            linked = false
                            break
                        }
                    }
                    if (!linked) {
                        continue
                    }
                    // Once the successor is linked, a current segment for which c() is true gets
                    // d() called on it.
                    if (current.c()) {
                        current.d()
                    }
                }
                current = segment
            }
            // The returned segment has e of at least id and c() false, because the loop exits only
            // when both hold.
            return current
        }

        // Bit 1 of defaultsMask selects the empty context, bit 2 the default start mode.
        @JvmStatic
        fun launchWithDefaults(
                scope: qg.a0_2,
                dispatcher: qg.x_2?,
                start: Int,
                block: yd.p_2<Any?, Any?, Any?>,
                defaultsMask: Int
        ): q1_2 {
            var context: qd.f_2? = dispatcher
            var startMode = start
            // Each mask bit overrides one argument: mask 3 forces context qd.g.c and start mode 1
            // whatever was passed, while mask 0 keeps both arguments.
            if (defaultsMask and 1 != 0) {
                context = qd.g.c
            }
            if (defaultsMask and 2 != 0) {
                startMode = 1
            }
            val newContext: qd.f_2 = qg.v_2.b(scope, context)
            val job: q1_2
            // Start mode 2 builds an i1_2 that receives the block at construction; every other
            // mode builds a q1_2.
            if (startMode == 2) {
                job = i1_2(newContext, block)
            } else {
                job = q1_2(newContext, true)
            }
            job.q0(startMode, job, block)
            return job
        }

        @JvmStatic
        fun runInContext(
                continuation: qd.d_2<Any?>,
                context: qd.f_2,
                block: yd.p_2<Any?, Any?, Any?>
        ): Any? {
            val oldContext: qd.f_2 = continuation.context
            // Folds the new context's elements with qg.w_2.d; a false result merges the contexts
            // with R, and a true result merges them through qg.v_2.a.
            val copyableContext = context.v(false, qg.w_2.d) as Boolean
            var suspended = false
            val newContext: qd.f_2
            if (!copyableContext) {
                newContext = oldContext.R(context)
            } else {
                newContext = qg.v_2.a(oldContext, context, false)
            }
            androidx.databinding.a_2.m(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val scopeCoroutine = vg.s_2<Any?>(continuation, newContext)
                result = ah.h_2.o(scopeCoroutine, scopeCoroutine, block)
            } else {
                val interceptorKey = qd.e_2.a_2.c
                // A different interceptor forces the dispatched path, where the block's result may
                // arrive later through the continuation.
                if (newContext.b(interceptorKey) != oldContext.b(interceptorKey)) {
                    val dispatched = k0_2<Any?>(continuation, newContext)
                    try {
                        com.google.android.gms.internal.ads.s_2.b(
                                com.google.android.gms.internal.ads.b_2.j(
                                        com.google.android.gms.internal.ads.b_2.c(dispatched, dispatched, block)
                                ),
                                nd.o_2.a,
                                null
                        )
                    } catch (error: Throwable) {
                        // If starting the block throws, the k0_2 is resumed with the wrapped
                        // failure before the throwable is rethrown to the caller.
                        dispatched.e(androidx.appcompat.widget.o_2.f(error))
                        throw error
                    }
                    // 0 = undecided, 1 = suspended, 2 = resumed
                    while (true) {
                        val updater = k0_2.g
                        val state = updater.get(dispatched)
                        if (state != 0) {
                            if (state != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            break
                        }
                        // Winning the CAS from 0 to 1 means the block has not finished, so the
                        // caller gets COROUTINE_SUSPENDED; a state of 2 means it already
                        // completed, and the result is read synchronously.
                        if (updater.compareAndSet(dispatched, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        return rd.a_2.COROUTINE_SUSPENDED
                    }
                    val state = a1_2.g(dispatched.V())
                    // A qg.r result carries a failure in a, which is thrown instead of returned.
                    if (state is qg.r) {
                        throw state.a
                    }
                    return state
                }
                // Only the non-interceptor elements differ here, so the block runs on the current
                // thread; the finally restores the thread context state even when the block
                // throws.
                val undispatched = qg.v1_2<Any?>(continuation, newContext)
                val undispatchedContext: qd.f_2 = undispatched.e
                val oldThreadState = vg.w_2.c(undispatchedContext, null)
                result = try {
                    ah.h_2.o(undispatched, undispatched, block)
                } finally {
                    vg.w_2.a(undispatchedContext, oldThreadState)
                }
            }
            return result
        }
    }

    override fun E(): Any? {
        val flagList = x1_2.a_5
        return za_2.d.E().c()
    }

    /**
     * Throws ClassCastException unless value is a cs.
     */
    override fun a(value: Any?) {
        (value as cs).zzc()
    }

    /**
     * Rejects any type URL other than the AES-EAX key's with IllegalArgumentException. It parses
     * bytes c with tc2.c, accepts only version 0, builds h32 parameters from the key's B() and A()
     * parts and the output prefix e, then builds the key from those parameters, the wrapped key
     * bytes and f. An sd2 parse failure becomes GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun d(serialization: r62): hb2 {
        val protoSerialization = serialization as n62
        val parser: c62 = i32.a
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        try {
            val key = z82.z(protoSerialization.c, tc2.c)
            if (key.w() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder = f32()
            builder.b(key.B().i())
            builder.a(key.A().w())
            builder.c = 16
            builder.d = i32.a(protoSerialization.e)
            val parameters: h32 = builder.d()
            val keyBuilder = z22()
            keyBuilder.a = parameters
            keyBuilder.b = dn0.c(key.B().d())
            keyBuilder.c = protoSerialization.f
            return keyBuilder.a()
        } catch (error: sd2) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }
    }

    /**
     * A wrong type URL raises IllegalArgumentException that names the URL it received. A
     * template.B() that cannot be parsed as sa2 becomes GeneralSecurityException with the cause
     * kept, as does any nonzero version. Otherwise template.A() is mapped through v42.a into the
     * variant carried by the returned u42.
     */
    @Throws(GeneralSecurityException::class)
    override fun h(serialization: o62): bf.s_2 {
        val parser: c62 = v42.a
        val template: y92 = serialization.b
        if (!template.D().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw IllegalArgumentException(
                    "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: " + template.D()
            )
        }
        val format: sa2 = try {
            sa2.z(template.B(), tc2.c)
        } catch (error: sd2) {
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", error)
        }
        if (format.w() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        val variant: t42 = v42.a(template.A())
        return u42(variant)
    }
}
