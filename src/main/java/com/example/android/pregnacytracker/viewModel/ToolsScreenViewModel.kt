/*
 * Loads a pregnancy's weight, waist, blood-pressure, machine and abdominal-cramp records from the
 * repository's database helper on IO coroutines and hands each result to its own LiveValue for the
 * tools screens. The three by-week loaders share selectedWeek and weekLabel, so the last accepted
 * call decides both. Alias properties and functions at the end expose the same LiveValues and
 * loaders under the names the screens call.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import app.health.AbdominalCramps as CrampRecord
import app.health.DailyRecord
import livedata.LiveValue
import app.playback.PlaybackViewModel
import app.pregnancy.helpers.AbdominalCrampsLatestAction
import app.pregnancy.helpers.HistoryAbdominalCrampsLoader
import app.pregnancy.helpers.HistoryWeightMomSuspend
import app.pregnancy.helpers.LatestMachineMomSuspend
import app.pregnancy.helpers.LatestPressureMomSuspend
import app.pregnancy.helpers.MachineByWeekCollector
import app.pregnancy.helpers.MachineOfMonthCollector
import app.pregnancy.helpers.MomPressureMonthFlow
import app.pregnancy.helpers.NotifyStateLoader
import app.pregnancy.helpers.PressureByWeekCollector
import app.pregnancy.helpers.TodayMachineLoader
import app.pregnancy.helpers.WaistHistoryCollector
import app.pregnancy.helpers.WeightWeekLoader
import app.pregnancy.helpers.getOrdinalWeekString
import app.pregnancy.helpers.getWeekNumber
import app.repository.CrampsStateNotifyJob
import app.repository.collect
import app.repository.KegelRepository
import app.repository.WeightMomTodayAddedJob
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import app.viewmodel.tasks.MomPressureMonthLoadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolsScreenViewModel(val repository: KegelRepository) : PlaybackViewModel() {
    /**
     * Built on first access only. It gives a pair of markup strings, the first ending in the
     * lowercased "levels" text and the second in the lowercased "days" text, with the numbers
     * written directly into the markup.
     */
    val headerLabels: Lazy<Pair<String, String>> = lazy {
        val context = repository.preferenceHelper.context
        val levels = context.getString(R.string.levels).lowercase()
        val day = context.getString(R.string.days).lowercase()
        val part1 = "<big><big><big><b>20</b></big></big></big> $levels"
        val part2 = "<big><b>120</b></big> $day"
        part1 to part2
    }

    val weightByWeek: LiveValue<List<DailyRecord>> = LiveValue()

    val pressureTimeline: LiveValue<List<DailyRecord>> = LiveValue()
    val weightHistory: LiveValue<List<DailyRecord>> = LiveValue()
    /**
     * Computed once, when the view model is built, from the pregnancy start date. It is the
     * highest week the by-week loaders accept.
     */
    val startWeek = getWeekNumber(repository.getPregnancyInfo().startDate, null)
    /**
     * Written only by the three by-week loaders after their range check passes, so it always lies
     * between 1 and startWeek.
     */
    var selectedWeek: Int = startWeek

    val weekLabel: LiveValue<String> = LiveValue()
    val weightReady: LiveValue<Boolean> = LiveValue()
    val waistHistory: LiveValue<List<DailyRecord>> = LiveValue()
    val pressureByWeek: LiveValue<List<DailyRecord>> = LiveValue()
    val pressureHistory: LiveValue<List<DailyRecord>> = LiveValue()
    val pressureSummary: LiveValue<DailyRecord> = LiveValue()

    val machineByWeek: LiveValue<DailyRecord> = LiveValue()
    val machineSummary: LiveValue<DailyRecord> = LiveValue()
    val machineHistory: LiveValue<List<DailyRecord>> = LiveValue()
    val machineTimeline: LiveValue<List<DailyRecord>> = LiveValue()
    val momMachineState: LiveValue<Pair<NotifyView.NotifyMode, String>> = LiveValue()
    val crampsTimeline: LiveValue<List<DailyRecord>> = LiveValue()
    val crampsState: LiveValue<CrampRecord?> = LiveValue()
    val crampsNotifyState: LiveValue<Pair<NotifyView.NotifyMode, String>> = LiveValue()

    /**
     * Each call launches its own IO coroutine, so the LiveValues may fill in any order. weekLabel
     * is posted synchronously three times for startWeek.
     */
    init {
        getListMomWeightByWeek(startWeek)
        getHistoryWaist()
        getListMomPressureByWeek(week = startWeek)
        getListMomMachineByWeek(startWeek)
        getCrampsHistory()
    }

    fun getCrampsHistory() {
        // Within this one coroutine, the history collect is written before the latest-cramp
        // lookup, whose result goes to crampsState.
        viewModelScope.launch(Dispatchers.IO) {
            HistoryAbdominalCrampsLoader(repository.databaseHelper).collect(crampsTimeline)
            AbdominalCrampsLatestAction(repository.databaseHelper).collect {
                crampsState.postSuccess(it)
            }
        }
    }

    fun getHistoryWaist() {
        viewModelScope.launch(Dispatchers.IO) {
            WaistHistoryCollector(repository.databaseHelper).collect(waistHistory)
        }
    }

    /**
     * A null week falls back to startWeek through recursion. Weeks at or below zero, or past
     * startWeek, return without touching selectedWeek or the label. For example, with startWeek
     * 12, week 13 is ignored and week 5 sets selectedWeek to 5.
     */
    fun getListMomMachineByWeek(week: Int?) {
        when {
            week == null -> getListMomMachineByWeek(startWeek)
            week <= 0 || week > startWeek -> return
            else -> {
                selectedWeek = week
                // The label is posted before the coroutine starts, so it changes even while the
                // records are still loading.
                weekLabel.postSuccess(repository.preferenceHelper.context.getOrdinalWeekString(week))
                viewModelScope.launch(Dispatchers.IO) {
                    val context = repository.preferenceHelper.context
                    MachineByWeekCollector(repository.databaseHelper, week!!).collect(machineHistory)
                    // Only the first collector takes the week. This one and the three after it
                    // reload the same data whichever week is chosen.
                    MachineOfMonthCollector(repository.databaseHelper).collect(machineTimeline)
                    LatestMachineMomSuspend(repository.databaseHelper).collect(machineByWeek)
                    TodayMachineLoader(repository.databaseHelper).collect(machineSummary)
                    NotifyStateLoader(repository.databaseHelper, context).collect(momMachineState)
                }
            }
        }
    }

    /**
     * Same null and range rules as the machine loader. The week only scopes pressureByWeek, while
     * the history and summary reload unchanged.
     */
    fun getListMomPressureByWeek(week: Int?) {
        when {
            week == null -> getListMomPressureByWeek(startWeek)
            week <= 0 || week > startWeek -> return
            else -> {
                selectedWeek = week
                weekLabel.postSuccess(repository.preferenceHelper.context.getOrdinalWeekString(week))
                viewModelScope.launch(Dispatchers.IO) {
                    PressureByWeekCollector(repository.databaseHelper, week).collect(pressureByWeek)
                    MomPressureMonthFlow(repository.databaseHelper).collect(pressureHistory)
                    LatestPressureMomSuspend(repository.databaseHelper).collect(pressureSummary)
                }
            }
        }
    }

    /**
     * Same null and range rules as the other by-week loaders. Only weightByWeek depends on the
     * week. weightReady is filled from the whole repository, not from the database helper.
     */
    fun getListMomWeightByWeek(week: Int?) {
        when {
            // Không load nếu chưa đến tuần thai kỳ
            week == null -> getListMomWeightByWeek(startWeek)
            week <= 0 || week > startWeek -> return
            else -> {
                selectedWeek = week
                weekLabel.postSuccess(repository.preferenceHelper.context.getOrdinalWeekString(week))
                viewModelScope.launch(Dispatchers.IO) {
                    WeightMomTodayAddedJob(repository).collect(weightReady)
                    WeightWeekLoader(repository.databaseHelper, week).collect(weightByWeek)
                    HistoryWeightMomSuspend(repository.databaseHelper).collect(weightHistory)
                }
            }
        }
    }

    /**
     * With a null record, the latest stored cramp record is looked up first, and the notify state
     * is built from whatever that lookup yields. Otherwise the given record is used directly.
     */
    fun updateCrampsStateNotify(record: CrampRecord?) {
        viewModelScope.launch(Dispatchers.IO){
            if (record == null) {
                AbdominalCrampsLatestAction(repository.databaseHelper).collect {
                    CrampsStateNotifyJob(repository, it).collect(crampsNotifyState)
                }
            } else CrampsStateNotifyJob(repository, record).collect(crampsNotifyState)
        }
    }


    val machineMonth get() = machineTimeline
    val momPressureMonth get() = pressureHistory
    val momWeightMonth: LiveValue<List<DailyRecord>> = LiveValue()

    // The names the tools screens call.
    val weekIndex get() = selectedWeek
    val weekOffset get() = selectedWeek
    val weekItems get() = weightByWeek
    val monthItems get() = momWeightMonth
    /**
     * Several aliases below return the same LiveValue object, so observers of either name receive
     * the same posts.
     */
    val weightList get() = weightHistory
    val weightData get() = weightHistory
    val addMode get() = weightReady
    val bottomLabel get() = weekLabel
    val waist get() = waistHistory
    val waistData get() = waistHistory
    val dailyRecord get() = pressureSummary
    val weekChartData get() = pressureByWeek
    val monthChartData get() = pressureHistory

    /**
     * Both weight aliases go through the same range check, so an out-of-range week does nothing.
     */
    fun loadWeek(week: Int?) = getListMomWeightByWeek(week)
    fun loadWeightByWeek(week: Int?) = getListMomWeightByWeek(week)
    fun loadPressureByWeek(week: Int?) = getListMomPressureByWeek(week)
    /**
     * Despite its name, this changes the week through the pressure loader, which also updates the
     * shared selectedWeek and weekLabel.
     */
    fun updateWeekOffset(week: Int?) = getListMomPressureByWeek(week)
    fun setWeek(week: Int?) = getListMomMachineByWeek(week)
    fun loadWaistHistory() = getHistoryWaist()
    fun fetchAllWaistData() = getHistoryWaist()
    fun fetchMomPressureMonth() {
        // The task receives this view model itself, and it runs on an IO coroutine tied to
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { MomPressureMonthLoadTask(this@ToolsScreenViewModel).invoke() }
    }
    fun getDailyRecordState() = machineSummary
    fun getWeekHistory() = machineHistory
    fun getMonthHistory() = machineTimeline
    fun getBottomMenuLabel() = weekLabel
    fun getNotification() = momMachineState
    /**
     * Routes to the notify-state update, so a null record falls back to the latest stored cramp.
     */
    fun insertCramp(record: CrampRecord?) = updateCrampsStateNotify(record)
    /**
     * Reloads the cramp history and the latest cramp through getCrampsHistory.
     */
    fun stop() = getCrampsHistory()
}
