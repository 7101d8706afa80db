package app.pregnancy.helpers

import android.os.Build

/**
 * True on Android 13 (API 33) or newer.
 */
val isTiramisu: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
