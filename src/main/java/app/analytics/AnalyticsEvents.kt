/*
 * Lets any Context log an event by passing itself to AnalyticsLogger.
 */
package app.analytics

import analytics.AnalyticsLogger
import android.content.Context

fun Context.logEvent(screenName: String?, event: String) {
    AnalyticsLogger.logEvent(this, screenName, event)
}
