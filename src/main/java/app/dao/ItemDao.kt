/*
 * Declares queries over DailyRecord entries keyed by a type Int, a time Long, or both; lookups of
 * a single record may return null, while list queries return non-null lists.
 */
package app.dao

import app.health.DailyRecord

interface ItemDao {
  fun reset()
  fun insertItems(vararg records: DailyRecord?)
  fun updateItem(record: DailyRecord?)
  fun getItemById(id: Long): DailyRecord?
  fun getItemsByTypeAfter(type: Int, time: Long): List<DailyRecord>
  fun getItemsBefore(time: Long): List<DailyRecord>
  fun getItemsSince(time: Long): List<DailyRecord>
  fun getNextItem(time: Long): DailyRecord?
  fun getItemsAfter(time: Long): List<DailyRecord>
  fun getItemsByType(type: Int): List<DailyRecord>
  fun getItemsByTypeBefore(type: Int, time: Long): List<DailyRecord>
  fun getItemAt(index: Int, weekDay: DailyRecord.WeekDay?): DailyRecord?
  fun getLatestItem(time: Long): DailyRecord?
  fun getFirstItem(time: Long): DailyRecord?
  fun getItemRating(type: Int): Float
  fun getItemScore(type: Int): Float
  fun getCountedItemsByType(type: Int, time: Long): List<DailyRecord>
}
