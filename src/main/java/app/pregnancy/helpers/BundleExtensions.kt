package app.pregnancy.helpers

import android.os.Bundle
import android.os.Parcelable

/** The parcelable under [key], or null when it is missing or of another type. */
inline fun <reified T : Parcelable> Bundle.safeParcelable(key: String): T? =
    @Suppress("DEPRECATION")
    if (isTiramisu) getParcelable(key, T::class.java) else getParcelable(key) as? T
