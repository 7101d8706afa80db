/*
 * Steps a calendar forward one day at a time from midnight 280 days back, collecting each midnight
 * as a Date.
 */
package app.onboarding

import java.util.Calendar
import java.util.Date

/**
 * The days a pregnancy can have started on: the last 280 days at 00:00, oldest first, ending today.
 */
fun recentDays(): ArrayList<Date> {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.add(Calendar.DAY_OF_YEAR, -280)
    val days = ArrayList<Date>()
    // The 281 entries cover day -280 through day 0 inclusive, so the last one is today's midnight.
    repeat(281) {
        days.add(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    return days
}
