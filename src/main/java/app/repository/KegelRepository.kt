/*
 * Entry point for persisted app state. It writes reminder switches to shared preferences and hands
 * each one to ReminderScheduler under a fixed notification id. It also saves notes through
 * weightDao and schedules their appointment reminders, and it wipes every DAO and the profile
 * preferences on reset. Checklist and post data are loaded as flows collected by
 * ChecklistPhaseCollector and CategoryPostsCollector. Saved posts are exposed through one
 * LiveValue, which loadSavedPosts must fill.
 */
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
import app.pregnancy.helpers.getAllDiary
import app.pregnancy.helpers.getAllPostsSrcSaved
import app.pregnancy.helpers.tabPostDataSuspend
import app.pregnancy.helpers.toDisplayList
import app.pregnancy.helpers.toDisplayModel
import app.pregnancy.helpers.AllChecklistFlow
import app.content.CategoryPosts
import app.content.Post
import com.example.android.pregnacytracker.data.model.json.ChecklistJS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import livedata.LiveValue
import livedata.collectInto
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import logging.Logger

class KegelRepository(
    val database: AppDatabase,
    val jsonHelper: JsonHelper,
    val databaseHelper: AppRepository,
    val preferenceHelper: AppPreferences,
) {
    /**
     * A non-null argument is stored first, while null keeps the stored switch. The switch is then
     * read back, defaulting to true, and a daily MEASURE reminder starting now is scheduled with
     * that on/off state. This means a null call re-arms the reminder from saved preferences.
     */
    fun setBloodPressureReminder(boolean: Boolean?) {
        if (boolean != null) {
            Logger.forest.logDebug("Set: $boolean")
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_BLOOD_PRESSURE", boolean).apply()
        }
        // SharedPreferences.apply updates the in-memory map at once, so this read already sees a
        // value written just above.
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_BLOOD_PRESSURE", true)
        // The six reminder setters use ids 1000000 to 1000005, so no two reminder kinds share an
        // id.
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = System.currentTimeMillis(),
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.DAILY,
                notificationID = 1000004,
                category = Reminder.Category.MEASURE
            )
        )
    }
    /**
     * Follows the same pattern as setBloodPressureReminder, for the waist switch and id.
     */
    fun setWaistReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_WAIST", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_WAIST", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = System.currentTimeMillis(),
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.DAILY,
                notificationID = 1000003,
                category = Reminder.Category.MEASURE
            )
        )
    }
    /**
     * Follows the same pattern, for the weight switch and id.
     */
    fun setWeightReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_MEASURE_WEIGHT", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_MEASURE_WEIGHT", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = System.currentTimeMillis(),
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.DAILY,
                notificationID = 1000002,
                category = Reminder.Category.MEASURE
            )
        )
    }
    /**
     * Follows the same pattern, but with category DRINK_WATER.
     */
    fun setDrinkWaterReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_DRINK_WATER", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_DRINK_WATER", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = System.currentTimeMillis(),
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.DAILY,
                notificationID = 1000001,
                category = Reminder.Category.DRINK_WATER
            )
        )
    }
    /**
     * Follows the same pattern, but with category KEGEL_EXERCISES.
     */
    fun setKegelReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_KEGEL_EXERCISE", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_KEGEL_EXERCISE", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = System.currentTimeMillis(),
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.DAILY,
                notificationID = 1000005,
                category = Reminder.Category.KEGEL_EXERCISES
            )
        )
    }
    /**
     * Unlike the other setters, the reminder time is the pregnancy start date from the stored
     * profile rather than now, and it repeats weekly.
     */
    fun setSuggestWeeklyReminder(boolean: Boolean?) {
        if (boolean != null) {
            preferenceHelper.sharedPreferences.edit().putBoolean("IS_REMIND_SUGGEST_WEEKLY", boolean).apply()
        }
        val isRemindEnabled = preferenceHelper.sharedPreferences.getBoolean("IS_REMIND_SUGGEST_WEEKLY", true)
        ReminderScheduler.scheduleReminder(
            preferenceHelper.context,
            Reminder(
                timeRemind = preferenceHelper.mom.startDate,
                isTurnOn = isRemindEnabled,
                repeatMode = Reminder.RepeatMode.WEEKLY,
                notificationID = 1000000,
                category = Reminder.Category.SUGGEST_WEEKLY
            )
        )
    }
    /**
     * Drink-water notes skip storage. Any other note is inserted when weightDao has no row with
     * its id, or updated otherwise, and the resulting id is written back into the caller's note.
     * For example, a new note with a null id becomes entity id 0. If getNoteById(0) finds nothing,
     * insertNote returns, say, 42, and that value lands in both measure.id and note.id.
     */
    fun saveNote(note: Note?) {
        if (note == null) return
        val context = preferenceHelper.context
        // The two branches differ only in id: a note without an id gets 0.
        val measure = if (note.id != null) NoteEntity(
            id = note.id!!,
            date = note.date,
            title = note.title,
            note = note.note,
            timeReminder = note.timeReminder,
            isReminder = note.isReminder,
            repeat = note.repeat,
            noteType = note.noteType,
            listImage = note.listImage,
        ) else NoteEntity(
            id = 0,
            date = note.date,
            title = note.title,
            note = note.note,
            timeReminder = note.timeReminder,
            isReminder = note.isReminder,
            repeat = note.repeat,
            noteType = note.noteType,
            listImage = note.listImage,
        )
        // Drink-water entries are not stored; the note gets id -1
        val result = if (measure.noteType == NoteType.DRINK_WATER) {
            -1L
        } else {
            val existing = databaseHelper.weightDao.getNoteById(measure.id)
            // lastModifier is stamped only on stored entries, before either write.
            measure.lastModifier = System.currentTimeMillis()
            // An unknown id means an insert. An existing row is updated in place and keeps its id.
            if (existing == null) {
                databaseHelper.weightDao.insertNote(measure).also { measure.id = it }
            } else {
                databaseHelper.weightDao.updateNote(measure)
                measure.id
            }
        }
        note.id = result
        // Only NOTE entries get an appointment reminder. Its id is the entity id (the inserted one for
        // a new note) narrowed to Int, so ids above Int.MAX_VALUE wrap around.
        if (note.noteType == NoteType.NOTE) ReminderScheduler.scheduleReminder(
            context,
            Reminder(
                timeRemind = measure.timeReminder,
                isTurnOn = measure.isReminder,
                repeatMode = measure.repeat,
                notificationID = measure.id.toInt(),
                category = Reminder.Category.APPOINTMENT,
                note = measure.toDisplayModel()
            )
        )
    }
    fun getPregnancyInfo(): MotherProfile {
        return preferenceHelper.mom
    }
    /**
     * Clears all seven DAOs, then restores the profile defaults. These are the first-launch flag,
     * placeholder names, age 18, cleared medical history, the first-pregnancy flag, the default
     * baby gender and a fixed start date. This method does not call ReminderScheduler.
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
            sharedPreferences.edit().putLong("PREGNANCY_START_DATE", 1664902800000L).apply()
        }
    }
    /**
     * Every entry goes through saveNote, so each one is rewritten with a fresh lastModifier, or
     * inserted if weightDao does not find its id. NOTE entries also get their appointment reminder
     * scheduled again.
     */
    fun rescheduleAllNotes() {
        val measures = databaseHelper.database.measurementDao().getAll().toDisplayList()
        measures.forEach {
            saveNote(it)
        }
    }
    fun momFlow(): Flow<MotherProfile> = flow(MomFlowJob(this))

    /**
     * Suspends until collection ends. The collector maps list positions to phases, so the order of
     * the emitted list matters.
     */
    suspend fun loadChecklist() {
        flow<List<ChecklistJS>> { AllChecklistFlow(this, jsonHelper).run() }.collect(ChecklistPhaseCollector(this))
    }

    /**
     * CategoryPostsCollector merges the emitted posts with their stored saved flags and stores
     * them as tags.
     */
    suspend fun loadPosts() {
        flow { jsonHelper.tabPostDataSuspend(this) }.collect(CategoryPostsCollector(this))
    }

    fun babyInfoListFlow(): Flow<List<Note>> = databaseHelper.getAllDiary()

    /**
     * getAllSavedPosts hands out this same instance, which receives values from this class only
     * through loadSavedPosts.
     */
    private val savedPosts = LiveValue<List<CategoryPosts>>()

    fun getAllSavedPosts(): LiveValue<List<CategoryPosts>> = savedPosts

    /** The saved posts, grouped by their category. */
    suspend fun loadSavedPosts() {
        // Each emission is regrouped from scratch, and posts without a category share one group.
        databaseHelper.getAllPostsSrcSaved().map { posts ->
            posts.groupBy { it.category ?: "" }.map { CategoryPosts(it.key, it.value.toMutableList()) }
        }.collectInto(savedPosts)
    }

    /**
     * Writes through pregnancyDao.upsertTags. CategoryPostsCollector reads isSaved back via
     * pregnancyDao.getTag on the next loadPosts.
     */
    fun insertPostsSrc(post: Post) {
        databaseHelper.pregnancyDao.upsertTags(post)
    }

    /**
     * Each call passes null to its setter, so the stored switch is kept and the reminder is
     * scheduled again from it.
     */
    fun rescheduleDrinkWater() = rescheduleDrinkWater(this)
    fun rescheduleKegelExercise() = rescheduleKegelExercise(this)
    fun rescheduleBloodPressure() = rescheduleBloodPressure(this)
    fun rescheduleWaist() = rescheduleWaist(this)
    fun rescheduleWeight() = rescheduleWeight(this)
    fun rescheduleSuggestWeekly() = rescheduleSuggestWeekly(this)

    /**
     * Static forms of the same reschedulers, taking the repository as an argument.
     */
    companion object {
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
