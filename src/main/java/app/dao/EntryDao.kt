package app.dao

import app.health.CrampRecord
import java.util.ArrayList

/**
 * Storage contract for CrampRecord entries, where each query takes a time and may return a null
 * list.
 */
interface EntryDao {
    fun insertEntries(entries: MutableList<CrampRecord?>?)
    fun reset()
    fun getEntriesByDay(time: Long): ArrayList<CrampRecord?>?
    fun getEntriesByWeek(time: Long): ArrayList<CrampRecord?>?
    fun getEntriesAfter(time: Long): ArrayList<CrampRecord?>?
}
