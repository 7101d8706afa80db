package app.dao

import app.health.AbdominalCramps
import java.util.ArrayList

/**
 * Storage contract for AbdominalCramps entries, where each query takes a time and may return a null
 * list.
 */
interface EntryDao {
    fun insertEntries(entries: List<AbdominalCramps>)
    fun reset()
    fun getEntriesByDay(time: Long): ArrayList<AbdominalCramps>
    fun getEntriesByWeek(time: Long): ArrayList<AbdominalCramps>
    fun getEntriesAfter(time: Long): ArrayList<Long>
}
