/*
 * Holds one day's health readings, placed by week number and week day, and derives blood-pressure
 * and pulse figures from the value lists; the timestamp defaults to today truncated to the day.
 */
package app.health

import app.pregnancy.helpers.truncateToDay
import java.util.Date

/**
 * This class is used to describe health record of one Day
 */
class DailyRecord @JvmOverloads constructor(
        var weekNumber: Int = 1,
        var day: WeekDay = WeekDay.DAY_1,
        var weight: Float? = null,
        var waist: Float? = null,
        var sys: MutableList<Float>? = null,
        var dia: MutableList<Float>? = null,
        var pulse: MutableList<Float>? = null,
        var machineCount: Float = 0f,
        var timeTmp: Long = Date().truncateToDay().time,
        var listAbdominalCramps: MutableList<AbdominalCramps>? = null){

    /**
     * Reads index 0 and truncates toward zero, so 120.9 gives 120; null if the list is null or
     * empty.
     */
    val sysLatestOfDay: Int?
        get() = sys?.getOrNull(0)?.toInt()
    val diaLatestOfDay: Int?
        get() = dia?.getOrNull(0)?.toInt()
    val pulseLatestOfDay: Int?
        get() = pulse?.getOrNull(0)?.toInt()

    /**
     * Truncated mean, e.g. [120, 131] gives 125; a null list gives 0, and an empty list's NaN
     * average also becomes 0.
     */
    val sysDayAverage: Int
        get() = sys?.average()?.toInt() ?: 0
    val diaDayAverage: Int
        get() = dia?.average()?.toInt() ?: 0
    val pulseDayAverage: Int
        get() = pulse?.average()?.toInt() ?: 0


    enum class WeekDay { DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7 }

    companion object {
        // A new record is created on every access
        val instance: DailyRecord
            get() = DailyRecord(weekNumber = 1, day = WeekDay.DAY_1)
    }

}
