/*
 * Converts stored values to and from strings or longs: enums by constant name, lists as Gson JSON
 * text, and dates as epoch milliseconds.
 */
package app.data

import app.health.DailyRecord
import app.health.ItemChecklist
import app.pregnancy.helpers.truncateToDay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    fun fromChecklistPhase(phase: ItemChecklist.ChecklistPhase?): String? = phase?.name

    fun fromFloatList(list: List<Float>?): String? = list?.let { Gson().toJson(it) }

    fun toFloatList(value: String?): MutableList<Float>? =
        value?.let { Gson().fromJson(it, object : TypeToken<MutableList<Float>>() {}.type) }

    /**
     * valueOf throws IllegalArgumentException when the text names no WeekDay constant; null passes
     * through as null.
     */
    fun toWeekDay(value: String?): DailyRecord.WeekDay? = value?.let { DailyRecord.WeekDay.valueOf(it) }

    /**
     * Unlike the other readers, null input gives an empty list rather than null.
     */
    fun toIntegerList(value: String?): List<Int> =
        value?.let { Gson().fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type) } ?: emptyList()

    fun stringToList(value: String?): ArrayList<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }

    companion object {
        /** Notes are keyed by day: every date is stored as its local midnight. */
        @JvmStatic
        fun dateToTimestamp(date: Date): Long = date.truncateToDay().time

        @JvmStatic
        fun fromTimestamp(value: Long): Date = Date(value)
    }
}
