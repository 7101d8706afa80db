package app.dao

import app.data.BabyData

/**
 * Stores BabyData through reminder-named calls, and getReminder takes an int id and may return
 * null.
 */
interface BabyDataDao {

    fun reset()
    fun insertReminders(vararg reminders: BabyData?)
    fun updateReminder(reminder: BabyData?)
    fun getReminder(id: Int): BabyData?

}
