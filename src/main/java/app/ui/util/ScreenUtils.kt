/*
 * Stateless Context helpers, exposed to Java as ScreenUtils. They cover locale changes, reading an
 * asset as text, screen width, opening the store listing and short toasts. Each one works only on
 * the Context it is given.
 */
@file:JvmName("ScreenUtils")

package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.health.Language
import java.io.IOException
import java.util.Locale

fun setAppLanguage(context: Context, language: Language) {
    val resources = context.resources
    val configuration = resources.configuration
    val code = language.code
    // An empty language code leaves both the default locale and the configuration untouched.
    if (code.isNotEmpty()) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        configuration.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
        }
        context.createConfigurationContext(configuration)
        // Applies the edited configuration to these same resources, so strings loaded through them
        // afterwards follow the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

fun readAssetText(context: Context, fileName: String): String? {
    return try {
        context.assets.open(fileName).use { inputStream ->
            val size = inputStream.available()
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            String(buffer, Charsets.UTF_8)
        }
    } catch (e: IOException) {
        // On an IOException, for example a missing asset, the stack trace is printed and null is
        // returned.
        e.printStackTrace()
        null
    }
}

fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun rateApp(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // These flags keep the store activity out of the back stack and open it as a separate task.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
    }
}

fun showToast(context: Context, s: String?) {
    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
}
