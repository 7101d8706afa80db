package app.repository

import app.data.NoteEntity
import app.health.Note
import app.health.NoteType
import app.health.MotherProfile
import app.health.Reminder
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.AppRepository
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.ReminderScheduler
import helpers.toDisplayList
import helpers.toDisplayModel
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import logging.Logger

/**
 * Each reminder setter pairs one preference key with one fixed reminder id.
 */
class KegelRepository(
    val database: AppDatabase,
    val jsonHelper: JsonHelper,
    val databaseHelper: AppRepository,
    val preferenceHelper: AppPreferences,
) {
    /**
     * Null keeps the stored choice and only reschedules. A key that was never set counts as
     * enabled. The scheduler is called even when the reminder is disabled, with enable = false.
     */
    fun setBloodPressureReminder(boolean: Boolean?) {
        if (boolean != null) {
            Logger.debug("Set: $boolean")
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_BLOOD_PRESSURE", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_BLOOD_PRESSURE", true)
        // Ids 1000000 to 1000005 are each used by exactly one setter in this class.
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = System.currentTimeMillis(),
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.DAILY,
                id = 1000004,
                category = Reminder.Category.MEASURE
            )
        )
    }
    fun setWaistReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_WAIST", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_WAIST", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = System.currentTimeMillis(),
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.DAILY,
                id = 1000003,
                category = Reminder.Category.MEASURE
            )
        )
    }
    fun setWeightReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_WEIGHT", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_WEIGHT", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = System.currentTimeMillis(),
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.DAILY,
                id = 1000002,
                category = Reminder.Category.MEASURE
            )
        )
    }
    fun setDrinkWaterReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_DRINK_WATER", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_DRINK_WATER", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = System.currentTimeMillis(),
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.DAILY,
                id = 1000001,
                category = Reminder.Category.DRINK_WATER
            )
        )
    }
    fun setKegelReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_KEGEL_EXERCISE", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_KEGEL_EXERCISE", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = System.currentTimeMillis(),
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.DAILY,
                id = 1000005,
                category = Reminder.Category.KEGEL_EXERCISES
            )
        )
    }
    fun setSuggestWeeklyReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_SUGGEST_WEEKLY", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_SUGGEST_WEEKLY", true)
        // Anchored on the mother's start date with weekly repeat, unlike the daily reminders,
        // which start from now.
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                time = preferenceHelper.mom.startDate,
                enable = isRemindEnabled,
                repeat = Reminder.RepeatMode.WEEKLY,
                id = 1000000,
                category = Reminder.Category.SUGGEST_WEEKLY
            )
        )
    }
    /**
     * Null is ignored. A lookup by id chooses between insert and update; lastModified is stamped
     * in both cases.
     */
    fun saveNote(note: Note?) {
        if (note == null) return
        val context = preferenceHelper.context
        // A note without an id is written with id 0.
        val measure = if (note.id != null) NoteEntity(
            id = note.id!!,
            date = note.date,
            title = note.title,
            note = note.note,
            timeReminder = note.timeReminder,
            reminder = note.reminder,
            repeat = note.repeat,
            noteType = note.noteType,
            listImage = note.listImage,
        ) else NoteEntity(
            id = 0,
            date = note.date,
            title = note.title,
            note = note.note,
            timeReminder = note.timeReminder,
            reminder = note.reminder,
            repeat = note.repeat,
            noteType = note.noteType,
            listImage = note.listImage,
        )
        // Drink-water entries are not stored; the note gets id -1
        val result = if (measure.noteType == NoteType.DRINK_WATER) {
            -1L
        } else {
            val existing = databaseHelper.weightDao.getById(measure.id)
            measure.lastModified = System.currentTimeMillis()
            if (existing == null) {
                databaseHelper.weightDao.insert(measure)
            } else {
                databaseHelper.weightDao.update(measure)
                measure.id
            }
        }
        // note.id gets the insert result for new rows, the existing id on update, or -1 for
        // drink-water entries.
        note.id = result
        // Only NOTE entries get an appointment reminder. Its id is the entity id narrowed to Int,
        // so ids above Int.MAX_VALUE wrap around.
        if (note.noteType == NoteType.NOTE) ReminderScheduler.scheduleReminder(
            context,
            Reminder(
                time = measure.timeReminder,
                enable = measure.reminder,
                repeat = measure.repeat,
                id = measure.id.toInt(),
                category = Reminder.Category.APPOINTMENT,
                message = measure.toDisplayModel()
            )
        )
    }
    fun getPregnancyInfo(): MotherProfile {
        return preferenceHelper.mom
    }
    /**
     * Every DAO is cleared first, then the profile preferences are restored to defaults. Each
     * edit().apply() writes asynchronously, so the values may not be on disk when this returns.
     */
    fun resetAllData() {
        databaseHelper.metaDao.reset()
        databaseHelper.measurementDao.reset()
        databaseHelper.postDao.reset()
        databaseHelper.waistDao.reset()
        databaseHelper.weightDao.reset()
        databaseHelper.dayDao.reset()
        databaseHelper.pregnancyDao.reset()
        preferenceHelper.apply { 

            firstTimeLaunched = true
            momName = context.getString(R.string.no_name)
            momAge = 18
            sharedPreferences.edit().putString("MOM_MEDICAL_HISTORY", "").apply()
            sharedPreferences.edit().putBoolean("MOM_IS_FIRST_PREGNANCY", true).apply()
            babyName = context.getString(R.string.no_name)
            sharedPreferences.edit().putInt("BABY_GENDER", AppPreferences.defaultGender.ordinal).apply()
            // The start date is reset to a fixed timestamp, not the current time.
            sharedPreferences.edit().putLong("PREGNANCY_START_DATE", 1664902800000L).apply()
        }
    }
    fun rescheduleAllNotes() {
        // Re-saving every stored note rewrites its lastModified and schedules the reminders again
        // for NOTE entries.
        val measures = databaseHelper.database.measurementDao.getAll().toDisplayList()
        measures.forEach {
            saveNote(it)
        }
    }
    companion object {
        /**
         * These pass null, so the stored preferences stay unchanged and only the reminder is
         * registered again.
         */
        fun rescheduleDrinkWater(repository: KegelRepository) {
            repository.setDrinkWaterReminder(null)
        }
        fun rescheduleKegelExercise(repository: KegelRepository) {
            repository.setKegelReminder(null)
        }
        fun rescheduleBloodPressure(repository: KegelRepository) {
            repository.setBloodPressureReminder(null)
        }
        fun rescheduleWaist(repository: KegelRepository) {
            repository.setWaistReminder(null)
        }
        fun rescheduleWeight(repository: KegelRepository) {
            repository.setWeightReminder(null)
        }
        fun rescheduleSuggestWeekly(repository: KegelRepository) {
            repository.setSuggestWeeklyReminder(null)
        }
    }
}
