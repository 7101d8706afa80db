/*
 * Gives the screens one object that holds the database's DAOs and a few queries built on them.
 * Several fields are the same DAO object under a second name: kegelRepository is kegelDao,
 * babyDataDao is waistDao, checklistDao is metaDao, and postDao is noteDao.
 */
package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.data.model.Posts
import app.content.CategoryPosts
import app.health.ItemChecklist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import livedata.LiveValue

class AppRepository(val database: AppDatabase) {
    val measurementDao = database.settingsDao()
    val pregnancyDao = database.symptomDao()
    val kegelDao = database.reminderDao()
    val kegelRepository = kegelDao
    val weightDao = database.measurementDao()
    val waistDao = database.postDao()
    val babyDataDao = waistDao
    val metaDao = database.weightDao()
    val checklistDao = metaDao
    val dayDao = database.activityDao()
    val noteDao = database.noteDao()
    val postDao = noteDao
    var categoryPostsFlow = LiveValue<List<CategoryPosts>>()

    /**
     * True only when noteDao finds a post with the same weekNumber and type; any other field of
     * the given post does not matter.
     */
    fun isPinned(noteModel: Posts): Boolean {
        return noteDao.getPostAt(noteModel.weekNumber, noteModel.type) != null
    }

    /**
     * A cold flow: each collector runs checklistQuery again with its own collector.
     */
    fun getChecklist(): Flow<List<List<ItemChecklist>>> = flow { checklistQuery(this) }
}
