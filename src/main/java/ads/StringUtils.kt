/*
 * Gathers static helpers in a companion object: character comparison and titlecasing, hash mixing,
 * unwrapping IncompleteStateBox values, building JVM member signatures from class descriptors, and
 * opening an ad overlay through AdLauncher or an explicit Intent. The companion also holds shared
 * NamedToken and EmptyState constants, a single INSTANCE and a nullable mutable sharedHandle. The
 * class itself hands out a fresh LinkedHashSet on each create call.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import adoverlay.AdLauncher
import adruntime.AdRuntime
import adutil.ActivityStarter
import androidx.activity.a0_2
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.measurement.za_2
import descriptors.ClassDescriptor
import factory.ObjectCreator
import flags.FlagRegistry
import flags.ValueSupplier
import jobs.EmptyState
import jobs.IncompleteStateBox
import jvm.InternalClassName
import mapping.ClassMapping
import ranges.IntSpan
import resolve.DescriptorUtils
import typemapping.MappingDefaults

import java.util.LinkedHashSet
import java.util.Locale

@Suppress("UNUSED_VARIABLE")
open class StringUtils : ObjectCreator, ValueSupplier {

    override fun supply(): Any {
        val flags = FlagRegistry.flags
        return za_2.d.E().f0()
    }

    /**
     * Each call returns a new empty LinkedHashSet, so callers never share one, and iteration
     * follows insertion order.
     */
    override fun create(): Any {
        return LinkedHashSet<Any?>()
    }

    @Suppress("UNUSED_VARIABLE")
    companion object {
        @JvmField
        var sharedHandle: SharedHandle? = null

        /**
         * Marker constants are created once when the class loads, each with its own name and the
         * same second argument 1.
         */
        @JvmField
        val COMPLETING_ALREADY = NamedToken("COMPLETING_ALREADY", 1)

        @JvmField
        val COMPLETING_WAITING_CHILDREN = NamedToken("COMPLETING_WAITING_CHILDREN", 1)

        @JvmField
        val COMPLETING_RETRY = NamedToken("COMPLETING_RETRY", 1)

        @JvmField
        val TOO_LATE_TO_CANCEL = NamedToken("TOO_LATE_TO_CANCEL", 1)

        @JvmField
        val SEALED = NamedToken("SEALED", 1)

        @JvmField
        val EMPTY_INACTIVE = EmptyState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        @JvmField
        val INSTANCE = StringUtils()

        // Ensures radix 10 lies within the supported radix range
        @JvmStatic
        fun checkRadix() {
            // The span and the tested value are both constants, so this check passes or fails the
            // same way on every call.
            if (!IntSpan(2, 36).contains(10)) {
                throw IllegalArgumentException("radix 10 was not in valid range " + IntSpan(2, 36))
            }
        }

        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // The lowercase comparison of the uppercased forms catches characters whose case
            // mapping is not one-to-one; 'a' against 'A' with ignoreCase already matches on the
            // uppercase test.
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Also accepts no-break space U+00A0, which isSpaceChar reports but isWhitespace does
            // not.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun signature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val prefix = ClassMapping.prefix
            val fqName = DescriptorUtils.fqNameSafe(classDescriptor).toUnsafe()
            // Uses the Java class mapped from the Kotlin name when one exists, else derives the
            // name from the descriptor; internal name X with descriptor m()V gives X.m()V.
            val classId = ClassMapping.mapKotlinToJava(fqName)
            val internalName: String
            if (classId != null) {
                internalName = InternalClassName.byClassId(classId).internalName
            } else {
                internalName = a0_2.g(classDescriptor, MappingDefaults.CONFIGURATION)
            }
            return internalName + "." + jvmDescriptor
        }

        @JvmStatic
        fun titlecase(c: Char, locale: Locale): String {
            var upper = c.toString().uppercase(locale)
            // A multi-character uppercase such as 'ß' to "SS" keeps its first letter and
            // lowercases the rest, giving "Ss"; U+0149 keeps its full uppercase form.
            if (upper.length > 1) {
                if (c != '\u0149') {
                    val first = upper[0]
                    val rest = upper.substring(1).lowercase(Locale.ROOT)
                    upper = first + rest
                }
                return upper
            }
            val rootUpper = c.toString().uppercase(Locale.ROOT)
            // A locale result that differs from the root one, such as Turkish 'i' to 'İ', wins;
            // otherwise toTitleCase maps digraphs like 'ǆ' to 'ǅ' rather than 'Ǆ'.
            if (upper != rootUpper) {
                return upper
            }
            return Character.toTitleCase(c).toString()
        }

        // Returns the boxed state if the value is a box holding one, else the value itself
        @JvmStatic
        fun unboxState(state: Any?): Any? {
            val box = state as? IncompleteStateBox
            // A box whose state is null is returned as the box itself, not as null.
            if (box != null) {
                val inner = box.state
                if (inner != null) {
                    return inner
                }
            }
            return state
        }

        // Hash mixing step (multiply, rotate, multiply)
        @JvmStatic
        fun smear(i: Int): Int {
            // Multiplies in Long and then truncates, which keeps the same low 32 bits as wrapping
            // Int multiplication.
            return (Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun showOverlay(context: Context, parcel: AdOverlayInfoParcel, notifyOpened: Boolean) {
            // When m is 4 and e is null, the optional d and w receive onAdClicked and N, and
            // AdLauncher replaces the Intent path.
            if (parcel.m == 4 && parcel.e == null) {
                val clickListener = parcel.d
                clickListener?.onAdClicked()
                val callback = parcel.w
                callback?.N()
                val activity: Activity? = parcel.f.c0()
                val intentInfo = parcel.c
                // The activity from f.c0() is used only if intentInfo asks for it and the activity
                // is non-null; otherwise the caller's context is used.
                val launchContext: Context =
                    if (intentInfo != null && intentInfo.preferActivityContext && activity != null) activity else context
                val launcher = AdRuntime.instance.launcher
                val target = intentInfo?.launchTarget
                AdLauncher.launch(launchContext, intentInfo, parcel.k, target)
                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.o.f)
            intent.putExtra("shouldCallOnOverlayOpened", notifyOpened)
            // The parcel travels inside a one-entry Bundle that is stored under the same key as
            // the parcel's own entry.
            val bundle = Bundle(1)
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // The extra flag is added only when the context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val activityStarter = AdRuntime.instance.activityStarter
            ActivityStarter.start(context, intent)
        }

        @JvmStatic
        fun stringEquals(first: String?, second: Any?): Boolean {
            // Returns true for the same reference, including both null; otherwise first must be
            // non-null and equal to second, so ("a", "a") is true and ("a", null) is false.
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (first != second) {
                    return false
                }
            }
            return true
        }
    }
}
