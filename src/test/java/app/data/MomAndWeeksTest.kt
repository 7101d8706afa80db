/*
 * Drives week data, mom measurements, the mom profile and the reset through the same loaders,
 * coroutines and view model the screens use, on the base class's database and preferences. Every
 * loader is a FlowJob that load collects on IO, keeping its last emission. Saves go through
 * SaveMomDbCoroutine or SaveMomDataCoroutine with a MomScreenViewModel. Results are read back
 * through loaders, DAOs, the repository, or the view model's tips, which are awaited with waitFor
 * before they are compared.
 */
package app.data

import app.health.AbdominalCramps
import app.health.DailyRecord
import app.pregnancy.helpers.AbdominalCrampsLatestAction
import app.pregnancy.helpers.HistoryAbdominalCrampsLoader
import app.pregnancy.helpers.LatestMachineMomSuspend
import app.pregnancy.helpers.MachineOfMonthCollector
import app.pregnancy.helpers.PressureByWeekCollector
import app.pregnancy.helpers.WeekDataFlow
import app.pregnancy.helpers.WeightWeekLoader
import app.repository.FlowJob
import app.repository.collect
import app.viewmodel.tasks.SaveMomDataCoroutine
import app.viewmodel.tasks.SaveMomDbCoroutine
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomAndWeeksTest : DataLayerTestBase() {

    /**
     * Only the last emitted value is kept. The !! throws when the job emitted nothing, which fails
     * the test.
     */
    private fun <T> load(job: FlowJob<T>): T = io {
        var value: T? = null
        job.collect { value = it }
        value!!
    }

    @Test
    fun weekInfoJoinsFetusDataWithTheStoredBabyMeasures() {
        // The first load gives week 12's content; its stored length and fhr are then overwritten
        // below.
        val first = load(WeekDataFlow(jsonHelper, 12))
        assertEquals("Week 12: your baby keeps growing.", first.pregnancyWeek!!.content)
        // The changed copy is written back through the baby data DAO. Reloading week 12 must
        // return the new length and fhr, joined with the same week content.
        io { appRepository.babyDataDao.updateReminder(first.copy(length = 6.5f, fhr = "150")) }

        val again = load(WeekDataFlow(jsonHelper, 12))
        assertEquals(6.5f, again.length)
        assertEquals("150", again.fhr)
        assertEquals(12, again.pregnancyWeek!!.week)
    }

    @Test
    fun measuresOfOneDayMergeAndReadBackThroughTheToolsLoaders() {
        // With the start set to now, both saves below fall in week 1, which is the week the weekly
        // loaders are asked for.
        prefs.putLong("PREGNANCY_START_DATE", System.currentTimeMillis())
        val vm = MomScreenViewModel(repository, prefs)
        val cramp1 = AbdominalCramps(timeTmp = 1_000_000, moundTime = 30_000)
        val cramp2 = AbdominalCramps(timeTmp = 1_300_000, moundTime = 40_000)
        // Two saves on the same day. The first gives weight 60 and no waist, pressure 120/80,
        // count 2 and one cramp. The second gives no weight and waist 80, pressure 125/82, count 3
        // and another cramp.
        io { SaveMomDbCoroutine(vm, 60f, null, 120, 80, 70, 2, cramp1, false, null).invoke(this) }
        io { SaveMomDbCoroutine(vm, null, 80f, 125, 82, 72, 3, cramp2, false, null).invoke(this) }

        // single() requires both saves to have merged into one week entry. That entry keeps the
        // first save's weight and the second save's waist, since neither null overwrote a value.
        val week = load(WeightWeekLoader(appRepository, 1)).single()
        assertEquals(60f, week.weight)
        assertEquals(80f, week.waist)
        // Systolic values are listed newest first: 125 from the second save, then 120.
        assertEquals(listOf(125f, 120f), load(PressureByWeekCollector(appRepository, 1)).single().sys)
        // The counts add up rather than replace: 2 + 3 = 5, both for the latest reading and for
        // the month's first entry.
        assertEquals(5f, load(LatestMachineMomSuspend(appRepository)).machineCount)
        assertEquals(5f, load(MachineOfMonthCollector(appRepository))[0].machineCount)
        // 1_300_000 − 1_000_000 = 300_000 between the two cramp starts, less the first cramp's
        // 30_000, gives 270_000.
        assertEquals(300_000L - 30_000L, load(AbdominalCrampsLatestAction(appRepository))!!.distance)
        assertEquals(2, load(HistoryAbdominalCrampsLoader(appRepository)).single().listAbdominalCramps!!.size)
        // Tips arrive asynchronously, so the test waits until the third tip shows the second
        // save's pressure.
        waitFor { vm.tips.value?.data?.get(2) == "125 - 82 mmHG" }
        assertEquals(listOf("60kg", "80cm", "125 - 82 mmHG"), vm.tips.value!!.data)
    }

    @Test
    fun momProfileIsKeptInPreferences() {
        val vm = MomScreenViewModel(repository, prefs)
        // Positional arguments: the test reads back name "Lan", age 31, the start time,
        // first-pregnancy false, cycle 28 and period 5.
        io { SaveMomDataCoroutine(vm, "Lan", false, "none", 1_700_000_000_000L, 31, 28, 5, false).invoke(this) }

        // Read on the test thread right after the save returns, with no io wrapper.
        val mom = repository.getPregnancyInfo()
        assertEquals(listOf("Lan", 31, 1_700_000_000_000L, false, 28, 5),
            listOf(mom.name, mom.age, mom.startDate, mom.isFirstPregnancy, mom.menstrualCycle, mom.prolongedPeriod))
    }

    @Test
    fun resetClearsTheUserDataAndRestoresTheProfile() {
        // Seeds one note, one measurement and one kegel filter row, so the reset has something to
        // clear.
        io {
            repository.saveNote(app.health.Note(id = 0, title = "x"))
            appRepository.measurementDao.insertItems(DailyRecord(weight = 60f))
            appRepository.kegelDao.applyFilters(KegelExercisesLevelDetail(1, 1, status = ExerciseStatus.COMPLETE))
        }
        prefs.momName = "Lan"

        io { repository.resetAllData() }

        // Weight rows and type-1 measurement rows are summed, so one assert covers both lists
        // being empty.
        assertEquals(0, io { appRepository.weightDao.getAll().size + appRepository.measurementDao.getItemsByType(1).size })
        assertEquals(1, io { appRepository.kegelDao.getFilters().size })
        // The name falls back to the no_name string resource, and firstTimeLaunched is set again.
        assertEquals(context.getString(com.babymon.pregnancy.tracker.apps.R.string.no_name), prefs.momName)
        assertEquals(true, prefs.firstTimeLaunched)
    }
}
