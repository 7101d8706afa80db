/*
 * Holds the mother screen's profile and its formatted texts, and launches the tasks that save
 * profile edits. The constructor collects the repository's mother flow through
 * MomScreenDataCollector. Each emitted profile therefore refreshes momInfo, weekText and ageText
 * and starts a database write. Pregnancy measurements go through launchPregnancyUpdate, and
 * profile settings go through launchSettingsUpdate. Both launch a task on Dispatchers.IO and hand
 * it this view model with the given values. The companion updateMomInfo is static so the collector
 * can post texts for a given view model.
 */
package com.example.android.pregnacytracker.viewModel

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.babymon.pregnancy.tracker.apps.R
import app.health.AbdominalCramps as Mood
import app.health.MotherProfile
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.getWeekNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import app.repository.KegelRepository
import app.viewmodel.tasks.SaveMomDataCoroutine
import app.viewmodel.tasks.SaveMomDbCoroutine
import app.viewmodel.tasks.UpdateMomDataDbCoroutine
import java.util.ArrayList

class MomScreenViewModel(
    val repository: KegelRepository,
    private val preferenceHelper: AppPreferences
) : ViewModel() {

    // ─── Live state ──────────────────────────────────────────────────────────────

    val momInfo = LiveValue<MotherProfile>()
    val weekText = LiveValue<String>()
    val ageText = LiveValue<String>()
    val weightText = LiveValue<String>()
    val timeText = LiveValue<String>()
    /** The update screen's date and measure texts. */
    val liveDateClicked = LiveValue<String>()
    val liveWeight = LiveValue<ArrayList<String>>()

    /**
     * Starts at construction time; updateTime replaces it with the time it formats.
     */
    var lastUpdateTime = System.currentTimeMillis()
    val symptoms = LiveValue<ArrayList<String>>()
    val tips = LiveValue<ArrayList<String>>()
    /** Set when the user restarts from scratch, before the onboarding opens again. */
    val onboardingFlag = MutableLiveData<Boolean>()
    /* ─────────────────────────────────────────────────────────────  setup  */
    init {
        LiveValue<Any>()
        // reactive stream of mother profile
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends until the flow completes, so updateTime below runs only after that.
            repository.momFlow().collect(MomScreenDataCollector(this@MomScreenViewModel))
            updateTime(System.currentTimeMillis())
        }
    }

    /* ───────────────────────────────────────── helpers / utilities  */
    fun updateTime(time: Long) {
        // The flags give weekday, date and year but no time of day.
        timeText.postSuccess(
            DateUtils.formatDateTime(
                repository.preferenceHelper.context,
                time,
                DateUtils.FORMAT_SHOW_WEEKDAY or
                        DateUtils.FORMAT_SHOW_YEAR or
                        DateUtils.FORMAT_SHOW_DATE
            )
        )
        lastUpdateTime = time

        val info = repository.getPregnancyInfo()

        // This launches the same database task type the collector starts, here with the pregnancy
        // info read just above.
        viewModelScope.launch(Dispatchers.IO, block = UpdateMomDataDbCoroutine(this, info))
    }

    /* ────────────────────────────────────────── update helpers  */
    fun launchPregnancyUpdate(
        weight: Float? = null,
        waist: Float? = null,
        systolic: Int? = null,
        diastolic: Int? = null,
        pulse: Int? = null,
        pregnancyWeek: Int = 0,
        mood: Mood? = null,
        showRewardAd: Boolean = true,
        onSaved: (() -> Unit)? = null
    ) {
        // If left out, pregnancyWeek is 0 and showRewardAd is true; every value is passed on to
        // SaveMomDbCoroutine in the order shown.
        viewModelScope.launch(
            Dispatchers.IO,
            block = SaveMomDbCoroutine(
                this, weight, waist, systolic, diastolic,
                pulse, pregnancyWeek, mood, showRewardAd, onSaved
            )
        )
    }

    fun launchSettingsUpdate(
        firstName: String? = null,
        topUp: Boolean? = null,
        medicalHistory: String? = null,
        startDate: Long? = null,
        age: Int? = null,
        prePregnancyWeight: Int? = null,
        prePregnancyWaist: Int? = null
    ) {
        // The last argument is always false here, so callers cannot change it.
        viewModelScope.launch(
            Dispatchers.IO,
            block = SaveMomDataCoroutine(
                this, firstName, topUp, medicalHistory, startDate,
                age, prePregnancyWeight, prePregnancyWaist, false
            )
        )
    }

    /**
     * Delegates to the companion version with this view model.
     */
    fun updateMomInfo(mom: MotherProfile) = updateMomInfo(this, mom)

    /** Posts the stored profile; the onboarding loads it behind its splash. */
    suspend fun loadData() = updateMomInfo(repository.preferenceHelper.mom)

    /* ───────────────────────────────────────────── companion  */
    companion object {
        /** Maps raw [MotherProfile] into UI-level fields. */
        @JvmStatic
        fun updateMomInfo(vm: MomScreenViewModel, mom: MotherProfile) {
            // The profile is posted first, then the texts derived from it.
            vm.momInfo.postSuccess(mom)

            // For example, 12 weeks gives "12 " followed by the localized week string.
            val weeks = getWeekNumber(mom.startDate, null)
            vm.weekText.postSuccess(
                "$weeks ${vm.repository.preferenceHelper.context.getString(R.string.week)}"
            )

            // The age is inserted into the age_format resource string.
            vm.ageText.postSuccess(
                String.format(
                    vm.repository.preferenceHelper.context.getString(R.string.age_format),
                    mom.age
                )
            )
        }
    }
}
