package app.onboarding

import java.util.Calendar
import java.util.Date

/**
 * The days a pregnancy can have started on: the last 280 days, oldest first, ending today.
 */
fun recentDays(): ArrayList<Date> {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -280)
    val days = ArrayList<Date>()
    repeat(281) {
        days.add(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    return days
}
