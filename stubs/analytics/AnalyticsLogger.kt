// Stand-in for the Firebase Analytics logger: it records nothing.
package analytics

import android.content.Context

object AnalyticsLogger {
    fun logEvent(context: Context, event: String) {}

    fun logEvent(context: Context, screenName: String?, event: String) {}

    fun logScreen(context: Context, screenName: String?) {}

    fun logAction(context: Context, screenName: String?, action: String) {}
}
