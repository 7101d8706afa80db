/*
 * Records one measurement entry for the current pregnancy day and merges it into any row already
 * stored for that day. An entry can hold weight, waist, blood pressure, pulse, a count and an
 * optional cramps record. The save stamps the current time into model.lastUpdateTime and builds a
 * week and day record from the pregnancy start date with createPregnancyWeek. All database work
 * runs on the IO dispatcher. Only afterwards does it call the listener on the main dispatcher,
 * push the time to model.updateTime and optionally show a toast.
 */
package app.viewmodel.tasks

import android.widget.Toast
import app.health.AbdominalCramps as CrampRecord
import app.pregnancy.helpers.createPregnancyWeek
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveMomDbCoroutine(val model: MomScreenViewModel, val weight: Float?, val waist: Float?, val sys: Int?, val dia: Int?, val pulse: Int?, val machineCount: Int, val cramps: CrampRecord?, val notify: Boolean, val listener: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveMomDb()


    suspend fun CoroutineScope.saveMomDb() {

        val pregnancyInfo = model.repository.getPregnancyInfo()
        val pregnancyStartDate = pregnancyInfo.startDate
        val dateTime = System.currentTimeMillis()
        // The same timestamp is kept on the model so later readers, such as
        // UpdateMomDataDbCoroutine, build the same week and day that this save used.
        model.lastUpdateTime = dateTime
        val doubleWeekPregnancy = createPregnancyWeek(pregnancyStartDate, dateTime)

        if(weight != null)
            doubleWeekPregnancy.weight = weight
        doubleWeekPregnancy.waist = waist
        // Each reading becomes a one-element list so it can later be combined with the list
        // already stored for the day.
        sys?.let { doubleWeekPregnancy.sys = mutableListOf(it.toFloat()) }
        dia?.let { doubleWeekPregnancy.dia = mutableListOf(it.toFloat()) }
        pulse?.let { doubleWeekPregnancy.pulse = mutableListOf(it.toFloat()) }
        doubleWeekPregnancy.weight = weight
        doubleWeekPregnancy.waist = waist
        doubleWeekPregnancy.machineCount = machineCount.toFloat()
        cramps?.let {
            doubleWeekPregnancy.listAbdominalCramps = mutableListOf()
            doubleWeekPregnancy.listAbdominalCramps?.add(cramps)
        }

        withContext(Dispatchers.IO) {
            val db = model.repository.databaseHelper
            val dayDao = db.dayDao
            val weekDao = db.measurementDao
            // Cramp records go to dayDao on their own, and the list is cleared before the week row
            // is written, so the week row is stored without them.
            doubleWeekPregnancy.listAbdominalCramps?.let {
                dayDao.insertEntries(it)
            }
            doubleWeekPregnancy.listAbdominalCramps = null
            val weekNumber = doubleWeekPregnancy.weekNumber
            val dayInWeek = doubleWeekPregnancy.day
            // The lookup by week number and day decides between a fresh insert and a merge with
            // the stored row.
            val itemAt = weekDao.getItemAt(weekNumber, dayInWeek)
            if (itemAt == null) {
                weekDao.insertItems(doubleWeekPregnancy)
            } else {
                // Merge with the entry already stored for this day
                if(doubleWeekPregnancy.weight == null)
                    doubleWeekPregnancy.weight = itemAt.weight
                if(doubleWeekPregnancy.waist == null)
                    doubleWeekPregnancy.waist = itemAt.waist
                // New readings come first, followed by the stored ones: stored sys [120f] plus a
                // new 130 gives [130f, 120f]. With no new reading, the stored list is taken as is.
                doubleWeekPregnancy.sys?.addAll(itemAt.sys ?: emptyList()) ?: run {
                    doubleWeekPregnancy.sys = itemAt.sys
                }
                doubleWeekPregnancy.dia?.addAll(itemAt.dia ?: emptyList()) ?: run {
                    doubleWeekPregnancy.dia = itemAt.dia
                }
                doubleWeekPregnancy.pulse?.addAll(itemAt.pulse ?: emptyList()) ?: run {
                    doubleWeekPregnancy.pulse = itemAt.pulse
                }
                // Counts add up: a stored 2f plus a new machineCount of 1 gives 3f.
                doubleWeekPregnancy.machineCount += itemAt.machineCount
                doubleWeekPregnancy.listAbdominalCramps?.let {
                    dayDao.insertEntries(it)
                }
                doubleWeekPregnancy.listAbdominalCramps = null

                weekDao.updateItem(doubleWeekPregnancy)
            }
        }

        // Launched in the caller's scope only after withContext has returned, so the listener runs
        // once the database write has finished. It does not hold up the updateTime call below.
        launch(Dispatchers.Main) {
            listener?.invoke()
        }

        model.updateTime(model.lastUpdateTime)

        if(notify) {
            launch(Dispatchers.Main) {
                val context = model.repository.preferenceHelper.context
                Toast.makeText(context, context.getString(R.string.notify_saved), Toast.LENGTH_LONG).show()
            }
        }
    }
}
