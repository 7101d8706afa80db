package app.platform

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
/* Left out: library classes under shrunk names that no served package holds (AdMob and measurement internals, Play Billing protos, kotlin-reflect types); the coroutine, lifecycle and collection ones are mended below to their public API:
import androidx.activity.a0_2
import androidx.appcompat.widget.o_2
import androidx.lifecycle.d_2
import androidx.lifecycle.j0_2
import com.google.android.gms.internal.ads.am0
import com.google.android.gms.internal.ads.dn1
import com.google.android.gms.internal.ads.dr1
import com.google.android.gms.internal.ads.ef2
import com.google.android.gms.internal.ads.ff2
import com.google.android.gms.internal.ads.g62
import com.google.android.gms.internal.ads.hb2
import com.google.android.gms.internal.ads.hn0
import com.google.android.gms.internal.ads.ty1
import com.google.android.gms.internal.ads.x_2
import com.google.android.gms.internal.ads.z72
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.za_2
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.k3_2
import eg.e0_2
import eg.s1_2
import eg.y_2
import gg.f_2
*/
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.cancel
import androidx.lifecycle.ViewModel
/* Left out: z7.v1_2, an AdMob internal interface, not served:
import z7.v1_2
*/

class PlatformUtils {

    /* Left out: the overrides of AdMob internals (gms.internal.ads.hn0, g62, z7.v1_2), not served:
    override fun E(): Any {
        return za_2.d.E().a0().toInt()
    }

    override fun a(item: Any?) {
        (item as am0).d()
    }

    override fun c(input: hb2): Any {
        return z72()
    }
    */

    companion object {

        @JvmField
        var uiModeManager: UiModeManager? = null
        @JvmField
        val defaultInstance = PlatformUtils()
        /* Left out: AdMob internal holder (gms.internal.ads.dn1), not served:
        @JvmField
        val lazyHolder = dn1()
        */
        @JvmField
        val secondaryInstance = PlatformUtils()
        /* Left out: AdMob internal holders (gms.internal.ads.ef2, ff2), not served:
        @JvmField
        val channelHolder = ef2()
        @JvmField
        val flowHolder = ff2()
        */
        @JvmField
        val layerAttrs = intArrayOf(
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )
        @JvmField
        val itemAttrs = intArrayOf(
            android.R.attr.id, android.R.attr.drawable
        )
        @JvmField
        val transitionAttrs = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible
        )
        /* Left out: AdMob internal holder (gms.internal.ads.x_2), not served:
        @JvmField
        val callbackHolder = x_2()
        */
        @JvmField
        val emptyHolder = PlatformUtils()

        @JvmStatic
        fun reportNullArgument(i: Int) {
            val args = arrayOfNulls<Any>(3)
            args[0] = when (i) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (i) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            // Always throws. The index picks both the parameter name and the method named in the
            // message.
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun addIfNotNull(element: Any?, collection: AbstractCollection<Any?>) {
            // Null elements are dropped silently.
            if (element != null) collection.add(element)
        }

        /**
         * Collects [f] into [collector]. Returns an exception thrown by the upstream flow,
         * or null when collection completed; exceptions from downstream or from cancellation are rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun collectSuspending(f: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
            var fromDownstream: Throwable? = null
            try {
                f.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        // Remembers the collector's exception so the outer catch can tell it apart
                        // from one raised by the upstream flow.
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // If the failure came from the collector's own emit, it is rethrown as is.
                // Otherwise it came from upstream and may still be returned.
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[Job]
                    // A failure that is just this coroutine's own cancellation is rethrown and
                    // never returned as an upstream error.
                    val cancelledWithSame = job != null && job.isCancelled && job.getCancellationException() == e
                    if (!cancelledWithSame) {
                        if (downstream == null) {
                            // An upstream failure with no downstream failure is handed back to the
                            // caller instead of thrown.
                            return e
                        }
                        // When both sides failed, the downstream exception wins over a
                        // cancellation and keeps the cancellation as suppressed. Any other
                        // upstream exception wins and keeps the downstream one as suppressed.
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        fun closeWithSuppressed(autoCloseable: Closeable?, e1: Throwable?) {
            if (autoCloseable != null) {
                // With no pending exception, a failure in close propagates. Otherwise it is
                // attached as suppressed to the pending one.
                if (e1 == null) {
                    autoCloseable.close()
                } else {
                    try {
                        autoCloseable.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                }
            }
        }

        @JvmStatic
        suspend fun runFlowCollect(f: Flow<Any?>, block: suspend (Any?) -> Unit) {
            val transform: suspend FlowCollector<Any?>.(Any?) -> Unit = { value -> emit(block(value)) }
            val latest = f.transformLatest(transform)
            latest.buffer(0).collect()
        }

        @JvmStatic
        fun toUnmodifiableList(list: ArrayList<Any?>): List<Any?> {
            val size = list.size
            return when (size) {
                // Empty and single-element lists are replaced by dedicated lists. Longer ones are
                // trimmed and returned as the same instance.
                0 -> emptyList()
                1 -> listOf(list[0])
                else -> {
                    list.trimToSize()
                    list
                }
            }
        }

        /* Left out: kotlinx-coroutines internals (AbortFlowException ug.a_2, the NULL sentinel in androidx.activity.a0_2, ChannelFlow tg.t / FusibleFlow ug.p_2), not public:
        @JvmStatic
        suspend fun firstElement(f: Flow<Any?>): Any? {
            // A sentinel instead of null, so a flow whose first element is null still returns null
            // rather than failing.
            var result: Any? = a0_2.h
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    result = value
                    // Throwing from emit is what stops the upstream flow after the first value.
                    throw ug.a_2(this)
                }
            }
            try {
                f.collect(collector)
            } catch (e: ug.a_2) {
                // Only the abort thrown by this collector is swallowed. An abort belonging to
                // another collector, such as a nested one, keeps propagating.
                if (e.c !== collector) {
                    throw e
                }
            }
            // The sentinel is still in place only when the flow completed without emitting
            // anything.
            if (result === a0_2.h) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result
        }

        @JvmStatic
        fun flowOnContext(f: tg.t, context: CoroutineContext): Flow<Any?> {
            val flow: Flow<Any?> = f
            // A Job in the context would take over the collector's lifecycle, so it is rejected up
            // front.
            require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
            // An empty context changes nothing, so the flow is returned unchanged. A flow of the
            // fusible type is fused instead of being wrapped again.
            return if (context == EmptyCoroutineContext) flow else {
                when (flow) {
                    is ug.p_2<*> -> ug.p_2.a_2.a(flow, context, 0, null, 6)
                    else -> ug.i_2(flow, context, 0, null, 12)
                }
            }
        }
        */

        @JvmStatic
        fun viewModelScope(vm: ViewModel): CoroutineScope {
            // Lookup is synchronized on the bag, so a scope created concurrently on another thread
            // is reused rather than duplicated.
            val scope =
                vm.getCloseable<AutoCloseable>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            if (scope != null) {
                return scope as CoroutineScope
            }
            // SupervisorJob keeps one failing child from cancelling the whole scope.
            // Main.immediate runs work at once when the caller is already on the main thread.
            val context = SupervisorJob() + Dispatchers.Main.immediate
            return CloseableScope(context).also { vm.addCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", it) }
        }

        @JvmStatic
        fun scopeOf(vm: ViewModel): CoroutineScope = viewModelScope(vm)

        /* Left out: kotlin-reflect types under shrunk names (eg.e0_2, s1_2, y_2, gg.f_2), not public:
        @JvmStatic
        fun isDispatcherless(type: e0_2): Boolean {
            val unwrapped: s1_2 = type.X0()
            return unwrapped is f_2 || unwrapped is y_2 && unwrapped.b1() is f_2
        }
        */

        @JvmStatic
        fun readFixed32Dot30(buf: ByteBuffer): Double {
            val b = ByteArray(4)
            // Consumes exactly 4 bytes from the buffer's position. Fewer remaining bytes throws
            // BufferUnderflowException.
            buf[b]
            // Bytes are combined big-endian whatever order the buffer is set to. Masking each byte
            // drops the sign extension from toInt().
            val v = ((b[0].toInt() shl 24) and -0x1000000
                    or ((b[1].toInt() shl 16) and 0x00ff0000) or ((b[2].toInt() shl 8) and 0x0000ff00) or (b[3].toInt() and 0x000000ff))
            // Signed 2.30 fixed point, using 30 fraction bits. Example: 0x40000000 / 2^30 = 1.0,
            // and 0xC0000000 gives -1.0.
            return v.toDouble() / (1 shl 30)
        }

        /**
         * Maps index 0, 1 or 2 to the value 1, 2 or 3; any other index gives 1.
         */
        @JvmStatic
        fun valueForIndex(i: Int): Int {
            // A value of 0 is never in this array, so the throw is unreachable.
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                val index = value - 1
                if (value == 0) {
                    throw NullPointerException()
                }
                if (index == i) {
                    return value
                }
            }
            return 1
        }

        /* Left out: measurement (e6_2, f6_2, g6_2) and Play Billing proto (e3_2, k3_2, BillingResult fields c_2.a/.b) internals, not served:
        @JvmStatic
        fun wrapSerializable(t: e6_2): e6_2 {
            // Values already of either wrapper type are returned unwrapped. Serializable values
            // get f6_2 and all others get g6_2.
            return if (t is g6_2 || t is f6_2) {
                t
            } else if (t is Serializable) f6_2(t) else g6_2(t)
        }

        @JvmStatic
        fun buildBillingResult(statusValue: Int, resultValue: Int, c: com.android.billingclient.api.c_2): e3_2 {
            // The status message is built fully, with code, debug text and status value, before
            // being embedded with the result value.
            val builder = e3_2.k()
            val statusBuilder = k3_2.k()
            val responseCode = c.a
            statusBuilder.d()
            k3_2.m((statusBuilder.d as k3_2), responseCode)
            val debugMessage = c.b
            statusBuilder.d()
            k3_2.n((statusBuilder.d as k3_2), debugMessage)
            statusBuilder.d()
            k3_2.o((statusBuilder.d as k3_2), statusValue)
            builder.d()
            e3_2.n((builder.d as e3_2), (statusBuilder.b() as k3_2))
            builder.d()
            e3_2.o((builder.d as e3_2), resultValue)
            return (builder.b() as e3_2)
        }
        */

        @JvmStatic
        fun describeErrorCode(i: Int): String {
            // Codes outside 2 to 8 all map to "WRONG_EXP_SETUP".
            return when (i) {
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }
        }

        @JvmStatic
        fun toLowerAscii(str: String): String {
            val length = str.length
            // With no uppercase letter the same String instance is returned. Copying starts only
            // from the first uppercase letter found.
            for (i in 0 until length) {
                if (str[i].code.toChar() in 'A'..'Z') {
                    val chars = str.toCharArray()
                    for (j in i until length) {
                        val c = chars[j].code.toChar()
                        if (c in 'A'..'Z') {
                            // XOR 32 flips bit 0x20, which maps 'A'-'Z' onto 'a'-'z'. Example: 'A'
                            // (65) becomes 97, 'a'.
                            chars[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }

        @JvmStatic
        fun toHexString(b: ByteArray): String {
            val length = b.size
            // Two hex characters per byte, so the builder never grows.
            val builder = StringBuilder(length + length)
            for (i in 0 until length) {
                val hexConst = "0123456789abcdef"
                // Masking gives 0 to 255, so negative bytes index correctly. Example: -1 becomes
                // 255, written as "ff".
                val c = b[i].toInt() and 255
                builder.append(hexConst[c shr 4])
                builder.append(hexConst[c and 15])
            }
            return builder.toString()
        }

        @JvmStatic
        fun readFixed16Dot16(buf: ByteBuffer): Double {
            val b = ByteArray(4)
            buf[b]
            val v = ((b[0].toInt() shl 24) and -0x1000000
                    or ((b[1].toInt() shl 16) and 0x00ff0000) or ((b[2].toInt() shl 8) and 0x0000ff00) or (b[3].toInt() and 0x000000ff))
            // Signed 16.16 fixed point. Example: 0x00018000 / 65536 = 1.5.
            return v.toDouble() / (1 shl 16)
        }

        /* Left out: AdMob internals (gms.internal.ads.dr1, ty1) and AppLovin string table (j_2.a), not served:
        /**
         * Determines the CPU architecture from the ELF header of the first native library,
         * falling back to the device's reported architecture.
         */
        @JvmStatic
        fun detectCpuArchitecture(context: Context, logger: dr1): Int {
            // 1000 is a sentinel meaning no library header was examined. Only then does the
            // device-property fallback run.
            var arch = 1000
            val applicationInfo = context.applicationInfo
            val libFolder = File(File(applicationInfo.dataDir), "lib")
            if (!libFolder.exists()) {
                logger.b(5017, "No lib/")
            } else {
                val patternS = Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)
                val fileList = libFolder.listFiles(ty1(patternS))
                if (fileList != null && fileList.isNotEmpty()) {
                    // Once a library exists, the fallback is skipped even if its header is short
                    // or unreadable, and the result stays 1.
                    arch = 1
                    try {
                        FileInputStream(fileList[0]).use { fis ->
                            val elf = ByteArray(20)
                            // A header shorter than 20 bytes leaves the result at 1 with nothing
                            // logged.
                            if (fis.read(elf) == elf.size) {
                                val byteArray = byteArrayOf(0, 0)
                                if (elf[5].toInt() == 2) { // byte 5 is 2 for a big-endian ELF
                                    logArchitectureDiagnostics(elf, null, logger)
                                } else {
                                    // The machine field is stored little-endian, so the bytes are
                                    // swapped before the big-endian short read. Example: bytes 18
                                    // and 19 holding 0xB7 and 0x00 read as 183.
                                    byteArray[0] = elf[19]
                                    byteArray[1] = elf[18] // bytes 18 and 19 contain the instruction set
                                    val instructionSet = ByteBuffer.wrap(byteArray).short
                                    arch = when (instructionSet.toInt()) {
                                        3 -> 5 // x86_32
                                        40 -> 3 // ARM_32
                                        62 -> 7 // x86_64
                                        183 -> 6 // ARM_64
                                        else -> {
                                            logArchitectureDiagnostics(elf, null, logger)
                                            1
                                        } // unsupported
                                    }
                                }
                            }
                        }
                    } catch (e: IOException) {
                        arch = 1
                        logArchitectureDiagnostics(null, e.toString(), logger)
                    }
                } else {
                    logger.b(5017, "No .so")
                }
            }
            // If no native library could be read, fall back to the device's reported architecture
            if (arch == 1000) {
                arch = 1
                val hashSet = HashSet(Arrays.asList("i686", "armv71"))
                var devArch = System.getProperty(com.applovin.impl.mediation.j_2.a(21))
                // Only the values in the set are trusted from the property. Anything else,
                // including empty, falls through to the ABI lists.
                if (TextUtils.isEmpty(devArch) || !hashSet.contains(devArch)) {
                    devArch = try {
                        // The field is looked up reflectively, so a missing field falls back to
                        // the CPU_ABI values instead of failing.
                        val supportedABIsField = Build::class.java.getField("SUPPORTED_ABIS")
                        val supportedABIs = supportedABIsField[null] as Array<String>?
                        if (supportedABIs != null && supportedABIs.isNotEmpty()) {
                            supportedABIs[0]
                        } else {
                            null
                        }
                    } catch (e: NoSuchFieldException) {
                        logger.c(2024, 0L, e)
                        null
                    } catch (e: IllegalAccessException) {
                        logger.c(2024, 0L, e)
                        null
                    }
                    if (devArch == null) {
                        devArch = Build.CPU_ABI
                    }
                    if (devArch == null) {
                        devArch = Build.CPU_ABI2
                    }
                }
                if (TextUtils.isEmpty(devArch)) {
                    logArchitectureDiagnostics(null, "Empty dev arch", logger)
                } else if (devArch.equals("i686", ignoreCase = true) || devArch.equals("x86", ignoreCase = true)) {
                    arch = 5
                } else if (devArch.equals("x86_64", ignoreCase = true)) {
                    arch = 7
                } else if (devArch.equals("arm64-v8a", ignoreCase = true)) {
                    arch = 6
                } else if (devArch.equals("armeabi-v7a", ignoreCase = true) || devArch.equals("armv71", ignoreCase = true)) {
                    arch = 3
                } else {
                    logArchitectureDiagnostics(null, devArch, logger)
                }
            }
            // Any value without a name is logged as "null".
            logger.b(5018, when (arch) {
                1 -> "UNSUPPORTED"
                3 -> "ARM7"
                5-> "X86"
                6 -> "ARM64"
                7 -> "X86_64"
                else -> "null"
            })
            return arch
        }
        */

        /**
         * Converts a String to upper case using simple ASCII rules: [a-z] are replaced by
         * the corresponding characters in [A-Z], all other characters are left unchanged.
         */
        @JvmStatic
        fun toUpperAscii(str: String): String {
            val len = str.length
            // The input instance is returned unless it contains a lowercase ASCII letter.
            for (base in 0 until len) {
                val c = str[base].code.toChar()
                if (c in 'a'..'z') {
                    val s = str.toCharArray()
                    for (i in base until len) {
                        val c1 = s[i].code.toChar()
                        if (c1 in 'a'..'z') {
                            // Flipping 0x20 maps 'a' (97) to 'A' (65). Characters outside 'a'-'z'
                            // are left alone.
                            s[i] = (c1.code xor 32).toChar()
                        }
                    }
                    return String(s)
                }
            }
            return str
        }

        /**
         * Does a case-insensitive comparison of [a-z] to [A-Z]. Locale independent.
         */
        @JvmStatic
        fun equalsIgnoreCaseAscii(str: String, other: CharSequence): Boolean {
            val len = str.length
            // An identical reference skips the character loop.
            if (str === other) {
                return true
            }
            if (len != other.length) {
                return false
            }
            for (i in 0 until len) {
                val c1 = str[i]
                val c2 = other[i]
                if (c1 != c2) {
                    // OR-ing 0x20 folds an ASCII uppercase letter onto its lowercase form, and
                    // subtracting 97 makes 'a' equal 0. As a Char the result is unsigned, so any
                    // non-letter lands at 26 or above. Example: 'Q' (81) gives 81|32 = 113, and
                    // 113-97 = 16.
                    val letterIndex = ((c1.code or 0x20) - 97).toChar()
                    // Differing characters match only when both are letters with the same letter
                    // index. Non-letters must be exactly equal.
                    if (letterIndex >= '\u001a' || letterIndex != ((c2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /* Left out: AdMob internal logger (gms.internal.ads.dr1) and AppLovin string table (j_2.a), not served:
        @JvmStatic
        fun logArchitectureDiagnostics(elf: ByteArray?, dbg: String?, logger: dr1) {
            val sb = StringBuilder()
            sb.append("os.arch:")
            sb.append(System.getProperty(com.applovin.impl.mediation.j_2.a(21)))
            sb.append(";")
            try {
                val supportedABIsField = Build::class.java.getField("SUPPORTED_ABIS")
                val supportedABIs = supportedABIsField[null] as Array<String>?
                if (supportedABIs != null) {
                    sb.append("supported_abis:")
                    sb.append(Arrays.toString(supportedABIs))
                    sb.append(";")
                }
            } catch (e: NoSuchFieldException) {
                //silently ignore
            } catch (e: IllegalAccessException) {
                //silently ignore
            }
            sb.append("CPU_ABI:")
            sb.append(Build.CPU_ABI)
            sb.append(";CPU_ABI2:")
            sb.append(Build.CPU_ABI2)
            sb.append(";")
            if (elf != null) {
                sb.append("ELF:")
                sb.append(Arrays.toString(elf))
                sb.append(";")
            }
            if (dbg != null) {
                sb.append("dbg:")
                sb.append(dbg)
                sb.append(";")
            }
            logger.b(4007, sb.toString())
        }
        */

        @JvmStatic
        fun readUnsignedInt(buf: ByteBuffer): Long {
            val `val` = buf.int.toLong()
            // Adding 2^32 turns a negative signed read into its unsigned value. Example: -1
            // becomes 4294967295.
            return if (`val` < 0) 0x100000000L + `val` else `val`
        }

        @JvmStatic
        fun readUnsignedLong(buf: ByteBuffer): Long {
            val hi: Long = readUnsignedInt(buf)
            val hi2 = hi shl 32
            // Once the high word reaches 2^31, shifting it left by 32 overflows into the sign bit.
            // Values of 2^63 or more therefore throw instead of coming back negative.
            if (hi2 < 0) {
                throw RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt")
            }
            val lo: Long = readUnsignedInt(buf)
            // The low word is already non-negative, so adding it cannot borrow into the high part.
            return hi2 + lo
        }
    }
}

/**
 * The view model's scope, cancelled when the view model is cleared.
 */
private class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}
