package app.dao

import app.health.DailyRecord
import java.util.ArrayList

/**
 * DailyRecord storage whose queries split by time into before, after and since variants. Several
 * also filter by an int type, and lookups may return null.
 */
interface ItemDao {
  fun reset()
  fun insertItems(vararg records: DailyRecord?)
  fun updateItem(record: DailyRecord?)
  fun getItemById(id: Long): DailyRecord?
  fun getItemsByTypeAfter(type: Int, time: Long): ArrayList<DailyRecord?>?
  fun getItemsBefore(time: Long): ArrayList<DailyRecord?>?
  fun getItemsSince(time: Long): ArrayList<DailyRecord?>?
  fun getNextItem(time: Long): DailyRecord?
  fun getItemsAfter(time: Long): ArrayList<DailyRecord?>?
  fun getItemsByType(type: Int): ArrayList<DailyRecord?>?
  fun getItemsByTypeBefore(type: Int, time: Long): ArrayList<DailyRecord?>?
  fun getItemAt(index: Int, weekDay: DailyRecord.WeekDay?): DailyRecord?
  fun getLatestItem(time: Long): DailyRecord?
  fun getFirstItem(time: Long): DailyRecord?
  fun getItemRating(type: Int): Float
  /**
   * Rating and score are plain Floats and never null, unlike the record lookups.
   */
  fun getItemScore(type: Int): Float
  fun getItemsForPeriod(type: Int, time: Long): ArrayList<DailyRecord?>?
}
