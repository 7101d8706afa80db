/*
 * Robolectric tests of the data layer through the repository, DAOs and view-model tasks from
 * DataLayerTestBase, with each step run through io. They check four things: reloading the
 * checklist seed keeps the user's changes, posts can be saved and pinned, kegel levels load and
 * completed days are counted, and an older database is dropped and rebuilt by Room's destructive
 * fallback.
 */
package app.data

import android.database.sqlite.SQLiteDatabase
import app.health.ItemChecklist
import app.pregnancy.helpers.KegelExercisesFlow
import app.pregnancy.helpers.PostsListCollector
import app.repository.collect
import app.viewmodel.tasks.ChecklistItemAddTask
import app.viewmodel.tasks.ChecklistItemCheckTask
import app.viewmodel.tasks.ChecklistItemDeleteTask
import app.content.TrainingSession
import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.data.model.Posts
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentTest : DataLayerTestBase() {

    /**
     * Takes the first emission of the checklist flow, a list of phases each holding its items,
     * indexed by phase position.
     */
    private fun checklist() = io { appRepository.getChecklist().first() }

    @Test
    fun checklistSeedKeepsWhatTheUserDidAndUserItemsComeAndGo() {
        io { repository.loadChecklist() }
        val seeded = checklist()
        assertEquals(listOf("Book a check-up", "Take folic acid"), seeded[0].map { it.content })
        val vm = InfoChecklistViewModel(jsonHelper, appRepository)
        // copy leaves the seeded item unchanged; only the checked copy goes through the task.
        val checked = seeded[1][0].copy(isChecked = true)
        io { ChecklistItemCheckTask(vm, checked)() }
        io { ChecklistItemDeleteTask(vm, seeded[2][1])() }

        // On the second load, the check on item [1][0] and the deletion of [2][1] must survive the
        // seed.
        io { repository.loadChecklist() }
        val again = checklist()
        assertTrue(again[1][0].isChecked)
        assertEquals(listOf("Book a check-up"), again[2].map { it.content })

        var added: ItemChecklist? = null
        // The add task reports the stored item through its callback and is invoked with this
        // scope. waitFor then polls until added is set.
        io { ChecklistItemAddTask(vm, ItemChecklist(0, ItemChecklist.ChecklistPhase.AFTER_DELIVERY, "Rest")) { added = it }(this) }
        waitFor { added != null }
        // The item is created with id 0 and comes back as 2, so the id is assigned on insert.
        assertEquals(2, added!!.id)
        io { ChecklistItemDeleteTask(vm, added!!)() }
        // Once the added item is deleted, the list at index 4 has its two items again.
        assertEquals(2, checklist()[4].size)
    }

    @Test
    fun postsAreSeededSavedAndPinned() {
        io { repository.loadPosts() }
        // categoryPostsFlow holds a Resource whose data is the list of categories.
        val categories = appRepository.categoryPostsFlow.value!!.data!!
        assertEquals(listOf("eating", "sleeping"), categories[0].listPosts.map { it.fileName })
        // The first post of the second category is stored with isSaved true. After both reloads,
        // the saved list must hold only "sleeping".
        io { repository.insertPostsSrc(categories[1].listPosts[0].copy(isSaved = true)) }
        io { repository.loadPosts() }
        io { repository.loadSavedPosts() }
        assertEquals(listOf("sleeping"), repository.getAllSavedPosts().value!!.data!!.flatMap { it.listPosts }.map { it.fileName })

        val pin = Posts(3, Posts.PostType.MOM, 1L)
        io { appRepository.postDao.insertPosts(pin) }
        assertTrue(io { appRepository.isPinned(pin) })
        // The collector runs to completion inside io, and the last list it emitted is kept.
        val pinned = io { var l: List<Posts> = emptyList(); PostsListCollector(jsonHelper).collect { l = it }; l }
        assertEquals(listOf("Mom, week 3." to "Week 3"), pinned.map { it.content to it.title })
        // Updating with the same post unpins it, as the isPinned check that follows shows.
        io { appRepository.postDao.updatePost(pin) }
        assertFalse(io { appRepository.isPinned(pin) })
    }

    @Test
    fun kegelLevelsLoadAndFinishedDaysAreStored() {
        // KegelExercisesFlow emits into the flow builder's collector, and first takes its first
        // list of levels.
        val levels = io { flow<List<TrainingSession>> { KegelExercisesFlow(this, jsonHelper).run() }.first() }
        assertEquals((1..20).toList(), levels.map { it.level })
        val day = levels[0].exercises[0]
        // The first day of level 1 lasts (3 + 3) × 11 = 66 in allTime units.
        assertEquals(1 to (3 + 3) * 11, day.level to day.allTime)

        // Days 1 and 2 of level 1 are marked complete, and day 3 stays unmarked.
        io { appRepository.kegelDao.applyFilters(KegelExercisesLevelDetail(1, 1, allTimeOfDay = day.allTime, status = ExerciseStatus.COMPLETE)) }
        io { appRepository.kegelDao.applyFilters(KegelExercisesLevelDetail(1, 2, allTimeOfDay = 10, status = ExerciseStatus.COMPLETE)) }
        assertTrue(io { appRepository.kegelDao.isFiltered(1, 2) })
        assertFalse(io { appRepository.kegelDao.isFiltered(1, 3) })
        // The count for level 1 sums the stored times: 66 + 10 = 76.
        assertEquals(day.allTime + 10, io { appRepository.kegelDao.getFilterCount(1) })
        assertEquals(ExerciseStatus.COMPLETE, io { appRepository.kegelDao.getFilters() }[0].status)
    }

    @Test
    fun olderDatabaseIsWipedAndRecreated() {
        // The shared database is closed so its file can be replaced.
        db.close()
        // The file is deleted first, so the database opened next is new.
        val file = context.getDatabasePath("PREGNANCY_TRACKER").apply { parentFile!!.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE Posts (weekNumber INTEGER)")
            // Version 14 is below the 15 asserted later, and no migration is given, so
            // fallbackToDestructiveMigration drops and recreates the tables.
            version = 14
            close()
        }
        val reopened = androidx.room.Room.databaseBuilder(context, AppDatabase::class.java, "PREGNANCY_TRACKER")
            .fallbackToDestructiveMigration().build()
        // Inserting and reading a post shows that the recreated Posts table has Room's columns,
        // not the single column written above.
        io { reopened.noteDao().insertPosts(Posts(1, Posts.PostType.BABY, 1L)) }
        assertEquals(1, io { reopened.noteDao().getAllPosts().size })
        assertEquals(15, reopened.openHelper.readableDatabase.version)
        reopened.close()
    }
}
