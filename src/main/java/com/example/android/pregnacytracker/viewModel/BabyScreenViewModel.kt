/*
 * Builds the display texts for the baby screen from stored baby and mother preferences and hands
 * data work to background tasks. init posts every text once, from the baby read at construction,
 * and uses jsonHelper.context for string resources and date formatting. After it computes the
 * current week, init launches a BabyWeekUpdateTask on the IO dispatcher with this view model and
 * that week. saveBabyData launches a BabyDataSaveTask in the same way.
 */
package com.example.android.pregnacytracker.viewModel

import android.text.format.DateUtils
import app.playback.PlaybackViewModel
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.JsonHelper
import app.data.PregnancyWeekEntity as BabyData
import app.pregnancy.helpers.AppRepository
import app.pregnancy.helpers.calculateDueDateMillis
import app.pregnancy.helpers.getWeekNumber
import app.viewmodel.tasks.BabyDataSaveTask
import app.viewmodel.tasks.BabyWeekUpdateTask
import kotlinx.coroutines.Dispatchers
import livedata.LiveValue
import androidx.lifecycle.viewModelScope
import com.babymon.pregnancy.tracker.apps.R
import kotlinx.coroutines.launch

class BabyScreenViewModel(
    val databaseHelper: AppRepository,
    val jsonHelper: JsonHelper,
    val preferenceHelper: AppPreferences
) : PlaybackViewModel() {

    val dateText = LiveValue<String>()
    val weekText = LiveValue<String>()
    val genderText = LiveValue<String>()
    val tipText = LiveValue<String>()
    val dueText = LiveValue<String>()
    val subtitleText = LiveValue<String>()
    val infoText = LiveValue<String>()
    val nameText = LiveValue<String>()
    /**
     * This must stay declared above init, because init reads baby and Kotlin runs property
     * initializers and init blocks in textual order.
     */
    val baby = preferenceHelper.getBaby()
    val babyInfo = LiveValue<BabyData>()
    /**
     * Holds -1 until init assigns the computed week number.
     */
    var currentWeek = -1

    init {
        jsonHelper.context.run {
            dateText.postSuccess(
                DateUtils.formatDateTime(
                    this,
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            )
            weekText.postSuccess("${getString(
                R.string.week
            )} ${getWeekNumber(baby.startDate, null)}")
            genderText.postSuccess(
                when (baby.gender.ordinal) {
                    0 -> getString(R.string.gender_male)
                    1 -> getString(R.string.gender_female)
                    else -> getString(R.string.gender_unknown)
                }
            )
            nameText.postSuccess(baby.name)
            currentWeek = getWeekNumber(baby.startDate, null)
            // week copies currentWeek so that the launched task receives this value even if
            // currentWeek is reassigned later.
            val week = currentWeek
            // The subtitle shows the due date computed from the mother's preferences, formatted
            // the same way as dateText.
            subtitleText.postSuccess(
                DateUtils.formatDateTime(
                    this,
                    calculateDueDateMillis(preferenceHelper.mom),
                    DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            )
            viewModelScope.launch(Dispatchers.IO) { BabyWeekUpdateTask(this@BabyScreenViewModel, week)() }
        }
    }

    fun saveBabyData(data: BabyData?) {
        viewModelScope.launch(Dispatchers.IO) { BabyDataSaveTask(this@BabyScreenViewModel, data)() }
    }
}
