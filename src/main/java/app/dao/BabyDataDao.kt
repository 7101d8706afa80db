package app.dao

import app.data.PregnancyWeekEntity

/**
 * Stores PregnancyWeekEntity through reminder-named calls, and getReminder takes an int id and may return
 * null.
 */
interface BabyDataDao {

    fun reset()
    fun insertReminders(vararg reminders: PregnancyWeekEntity?)
    fun updateReminder(reminder: PregnancyWeekEntity?)
    fun getReminder(id: Int): PregnancyWeekEntity?

}
