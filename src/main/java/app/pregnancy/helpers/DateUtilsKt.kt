/*
 * Date, pregnancy-week, note-mapping and formatting helpers built on java.util.Calendar in the
 * device's default time zone. Week numbers come from whole elapsed days since the start date and
 * are clamped to the number of fetus images. createPregnancyWeek pairs that week with a weekday
 * index and the selected day truncated to midnight. The JvmName makes Java callers see these
 * functions on DateUtilsKt.
 */
@file:JvmName("DateUtilsKt")

package app.pregnancy.helpers

import android.content.Context
import app.data.NoteEntity
import app.health.DailyRecord
import app.health.MotherProfile
import app.health.Note
import com.babymon.pregnancy.tracker.apps.R
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Adds nine calendar months to the start date, then an offset of cycle length minus 21 days, or 10
 * days when the cycle is -1. A 28-day cycle gives 9 months plus 7 days, and a cycle under 21 moves
 * the date earlier.
 */
fun calculateDueDateMillis(profile: MotherProfile): Long {
    val overM = if (profile.menstrualCycle == -1) 10
    else profile.menstrualCycle - 21
    return Calendar.getInstance().apply {
        time = Date(profile.startDate)
        add(Calendar.MONTH, 9)
        add(Calendar.DAY_OF_YEAR, overM)
    }.timeInMillis
}

/**
 * Whole days are truncated toward zero, so 20 days gives 20 / 7 + 1 = week 3. Dates before the
 * start, and results past 40, are clamped into 1..40 by the fetus image count. A null date means
 * now.
 */
fun getWeekNumber(startDate: Long, date: Long?): Int {
    val d = date ?: System.currentTimeMillis()
    val days = ((d - startDate) / 1000 / 60 / 60 / 24).toInt()
    return (days / 7 + 1).coerceIn(1, PregnancyConstants.FETUS_IMAGES.size)
}

/**
 * Maps each entity in order; an empty list gives an empty result.
 */
fun List<NoteEntity>.toDisplayList(): ArrayList<Note> {
    val displays = ArrayList<Note>()
    forEach {
        displays.add(it.toDisplayModel())
    }
    return displays
}

/**
 * A null image list becomes an empty ArrayList, so a Note never holds null images.
 */
fun NoteEntity.toDisplayModel() = Note(
    id,
    date,
    title,
    note,
    timeReminder,
    isReminder,
    repeat,
    noteType,
    listImage ?: ArrayList()
)


/**
 * Scales by 10^decimals, rounds to the nearest integer with ties going up, and scales back in
 * Double before narrowing: 3.14159 with 2 gives 314 / 100 = 3.14. Scaled values beyond Int range
 * saturate at the Int limits.
 */
fun roundToDecimals(number: Float, decimals: Int): Float {
    val dotAt = 10.0.pow(decimals)
    return ((number * dotAt).roundToInt() / dotAt).toFloat()
}

/**
 * The weekday index uses the absolute day difference modulo 7, so 10 days after the start gives
 * index 3 and week 2. The week comes from the signed difference, so dates before the start still
 * report week 1.
 */
fun createPregnancyWeek(startDate: Long, selectedDate: Long): DailyRecord {
    val diff = abs(selectedDate - startDate)
    val totalDays = diff / (1000 * 60 * 60 * 24)
    val index = (totalDays % 7).toInt()
    val weekday = DailyRecord.WeekDay.values()[index]
    val week = getWeekNumber(startDate, selectedDate)
    return DailyRecord(week, weekday, timeTmp = Date(selectedDate).truncateToDay().time)
}

/**
 * Compares year, month and day of month in the default time zone, ignoring time of day.
 */
fun Date.isSameDay(date: Date): Boolean {
    val selectedCalendar = Calendar.getInstance().apply {
        time = this@isSameDay
    }
    val todayCalendar = Calendar.getInstance().apply {
        time = date
    }
    return selectedCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && selectedCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH] && selectedCalendar[Calendar.DAY_OF_MONTH] == todayCalendar[Calendar.DAY_OF_MONTH]
}

/**
 * Like isSameDay but ignores the day.
 */
fun Date.isSameMonth(date: Date): Boolean {
    val selectedCalendar = Calendar.getInstance().apply {
        time = this@isSameMonth
    }
    val todayCalendar = Calendar.getInstance().apply {
        time = date
    }
    return selectedCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && selectedCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
}

/**
 * Checks the date's calendar day against the current moment.
 */
fun isToday(date: Date): Boolean {
    val todayCalendar = Calendar.getInstance()
    val dateCalendar = Calendar.getInstance()
    dateCalendar.timeInMillis = date.time
    return dateCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && dateCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH] && dateCalendar[Calendar.DAY_OF_MONTH] == todayCalendar[Calendar.DAY_OF_MONTH]
}

/**
 * Returns 0 to 23 for the given time, or for now when the argument is null.
 */
fun getHourOfDay(timeMillis: Long? = null): Int {
    val calendar = Calendar.getInstance()
    if (timeMillis != null) {
        calendar.timeInMillis = timeMillis
    }
    return calendar[Calendar.HOUR_OF_DAY]
}

fun getMinuteOfHour(timeMillis: Long? = null): Int {
    val calendar = Calendar.getInstance()
    if (timeMillis != null) {
        calendar.timeInMillis = timeMillis
    }
    return calendar[Calendar.MINUTE]
}

/**
 * Values below 10 get a leading zero, so 7 gives 07.
 */
fun padTwoDigits(num: Int): String {
    return if (num >= 10) num.toString()
    else "0$num"
}

fun Date.truncateToDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    // clear also resets the time-of-day fields, so the result is local midnight; set(year, month,
    // day) alone would keep the original hour and minutes.
    calendar.clear()

    calendar.set(year, month, day)
    return calendar.time
}

fun Context.getOrdinalWeekString(week: Int):String {
    val selectedLanguage = AppPreferences.Provider.getInstance(this).selectedLanguage
    // Vietnamese shows the plain number without an English ordinal suffix
    val weekStr = if (selectedLanguage.code == "vi") week.toString()
    else when (week / 10) {
        1 -> "${week}th"
        else -> when (week % 10) {
            1 -> "${week}st"
            2 -> "${week}nd"
            3 -> "${week}rd"
            else -> "${week}th"
        }
    }
    // The chosen text is inserted into the localized ordinal_week_format resource.
    return String.format(getString(R.string.ordinal_week_format), weekStr)

}
