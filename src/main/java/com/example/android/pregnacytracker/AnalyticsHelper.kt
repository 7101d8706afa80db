/*
 * Logs a SHARE event under the screen name, then opens the system chooser for sending a plain-text
 * subject and body. The event is logged whether or not a share follows.
 */
package com.example.android.pregnacytracker

import android.content.Context
import android.content.Intent
import analytics.AnalyticsLogger

object AnalyticsHelper {
    fun shareText(context: Context, subject: String, text: String, chooserTitle: String, screenName: String) {
        AnalyticsLogger.logEvent(context, screenName, "SHARE")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
