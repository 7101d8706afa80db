package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.data.model.Posts
import app.content.CategoryPosts
import app.pregnancy.livedata.LiveValue

class AppRepository(val database: AppDatabase) {
    /**
     * Loaders in this package query measurementDao, which reads database.settingsDao.
     */
    val measurementDao = database.settingsDao
    val settingsDao = database.entityDao
    val tagDao = database.tagDao
    val weightDao = database.measurementDao
    val waistDao = database.postDao
    val bmiDao = database.weightDao
    val bloodPressureDao = database.activityDao
    val noteDao = database.noteDao
    val trackersSizeFlow = LiveValue<List<CategoryPosts>>()

    /**
     * True when a post already exists for this note's week number and type.
     */
    fun hasNote(noteModel: Posts): Boolean {
        return noteDao.getPostAt(noteModel.weekNumber, noteModel.type) != null
    }
}
