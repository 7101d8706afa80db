package app.pregnancy.helpers

import android.os.Build

/**
 * True on Android 13 (API 33) or newer.
 */
val isTiramisu: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * The AccessibilityUtils.x form the screens call.
 */
object AccessibilityUtils {
    fun isTiramisu(): Boolean = isTiramisu

    /** True on Android 12 (API 31) or newer, where lists take the stretch overscroll. */
    fun isAccessibilityEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
