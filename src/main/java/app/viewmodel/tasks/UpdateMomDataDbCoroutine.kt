/*
 * Reloads the mother's latest measurements and posts them as display strings to two view-model
 * outputs. First, a five-item list built from the record for the day of model.lastUpdateTime goes
 * to model.symptoms. Then a three-item list built from the latest stored record goes to
 * model.tips. The two flows are collected one after the other, so tips are posted only after the
 * first flow completes. Any missing value shows the app's none text.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import app.pregnancy.helpers.LatestPregnancyLoader
import app.pregnancy.helpers.WeekPregnancyLoader
import app.pregnancy.helpers.createPregnancyWeek
import app.pregnancy.helpers.roundToDecimals
import app.health.MotherProfile
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import kotlinx.coroutines.flow.flow
import kotlin.math.roundToInt

internal class UpdateMomDataDbCoroutine(private val model: MomScreenViewModel, private val pregnancyInfo: MotherProfile) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateMomDataDb()


    suspend fun updateMomDataDb() {
        val context = model.repository.preferenceHelper.context
        val noneString = context.getString(R.string.none)
        // Uses model.lastUpdateTime rather than the current time, so it targets the day of the
        // last save.
        val doubleWeekPregnancy = createPregnancyWeek(pregnancyInfo.startDate, model.lastUpdateTime)
        val db = model.repository.databaseHelper

        flow(WeekPregnancyLoader(db, doubleWeekPregnancy)).collect { latest ->
            val weightString = latest.weight?.let { it.toInt().toString() } ?: noneString
            val waistString = latest.waist?.let { it.toInt().toString() } ?: noneString
            val sysString = latest.sysLatestOfDay?.toString() ?: noneString
            val diaString = latest.diaLatestOfDay?.toString() ?: noneString
            val pulseString = latest.pulseLatestOfDay?.toString() ?: noneString
            val list = arrayListOf<String>(weightString, waistString, sysString, diaString, pulseString)
            model.symptoms.postSuccess(list)
        }

        flow(LatestPregnancyLoader(db)).collect { latest ->
            // Whole values are shown without decimals, others rounded to one decimal
            val weightString = latest.weight?.let {
                // A whole value such as 62.0 prints as "62kg"; a value with a fraction such as
                // 62.5 goes through roundToDecimals with one decimal place.
                if (it - it.roundToInt() == 0f) "${it.roundToInt()}kg" else "${roundToDecimals(it, 1)}kg"
            } ?: noneString
            val waistString = latest.waist?.let {
                if (it - it.roundToInt() == 0f) "${it.toInt()}cm" else "${roundToDecimals(it, 1)}cm"
            } ?: noneString
            val sysDia = latest.sysLatestOfDay
            val diaDia = latest.diaLatestOfDay
            var sysDiaString = noneString
            // When both latest-of-day values exist, the text reads "120 - 80 mmHG". Otherwise the
            // branch is chosen by whether latest.sys or latest.dia is set, and that side's
            // latest-of-day value is printed alone.
            if(sysDia != null && diaDia != null) {
                sysDiaString = "$sysDia - $diaDia mmHG"
            } else if(latest.sys != null) {
                sysDiaString = "$sysDia mmHG"
            } else if(latest.dia != null) {
                sysDiaString = "$diaDia mmHG"
            }
            val list = arrayListOf(weightString, waistString, sysDiaString)
            model.tips.postSuccess(list)
        }
    }

}
