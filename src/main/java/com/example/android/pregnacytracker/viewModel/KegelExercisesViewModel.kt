/*
 * Holds Kegel exercise state for the UI: saved level and day progress in shared preferences,
 * completed-level records in the repository, and level details loaded by a task. Repository reads
 * and writes run in viewModelScope on the IO dispatcher and post their results to levelChecked or
 * levels. Progress is stored under the keys LEVEL and DAY and defaults to level 1, day 1.
 * saveProgress writes these keys, and loadLevelProgress reads them back into savedProgress before
 * it refreshes the completed levels.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import livedata.LiveValue
import app.data.KegelExercisesLevelDetail as KegelLevel
import app.content.Exercise
import app.content.TrainingSession
import app.health.CurrentLevel as KegelProgress
import app.playback.PlaybackViewModel
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.AppRepository
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.KegelRepository
import app.viewmodel.tasks.KegelDoneTimeOfLevelTask
import app.viewmodel.tasks.KegelLevelDetailCoroutine

class KegelExercisesViewModel(
    repository: KegelRepository,
    networkHelper: NetworkHelper,
    val preference: AppPreferences,
    val jsonHelper: JsonHelper,
    val databaseHelper: AppRepository
) : PlaybackViewModel() {

    val exercises = LiveValue<List<TrainingSession>>()
    val progress= LiveValue<Exercise>()
    /**
     * level is an alias that returns the same LiveValue object as progress.
     */
    val level get() = progress
    private val levels = LiveValue<List<KegelLevel>>()
    val levelChecked = LiveValue<Boolean>()

    fun checkLevelIsDone(level: Int, day: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            levelChecked.postSuccess(databaseHelper.kegelRepository.isFiltered(level, day))
        }
    }

    fun getAllLevelDone() {
        viewModelScope.launch(Dispatchers.IO) {
            levels.postSuccess(databaseHelper.kegelRepository.getFilters())
        }
    }

    fun getSavedProgress() =
        preference.prefs.run { KegelProgress(getInt("LEVEL", 1), getInt("DAY", 1)) }

    fun getLevels(): LiveValue<List<KegelLevel>> {
        return levels
    }

    fun insertLevel(it: KegelLevel) {

        viewModelScope.launch(Dispatchers.IO) {
            databaseHelper.kegelRepository.applyFilters(it)
        }
    }



    /**
     * The getter is renamed on the JVM because its default name would clash with the
     * getSavedProgress() function, which has the same signature.
     */
    @get:JvmName("currentProgress")
    var savedProgress = getSavedProgress()

    fun loadLevelProgress() {
        savedProgress = getSavedProgress()
        getAllLevelDone()
    }

    fun getLevelDetail(level: Int, day: Int) = launchCoroutine(KegelLevelDetailCoroutine(this, level, day))

    /**
     * Unlike the repository calls, this launch uses viewModelScope's default dispatcher rather
     * than IO.
     */
    fun launchCoroutine(task: KegelLevelDetailCoroutine) = viewModelScope.launch { task() }

    internal fun getKegelDoneTimeOfLevelTask(level: Int) = KegelDoneTimeOfLevelTask(this, level)

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so a
     * getSavedProgress call right after this one already sees the new values.
     */
    fun saveProgress(progress: KegelProgress) =
        preference.prefs.edit().putInt("LEVEL", progress.level).putInt("DAY", progress.day).apply()
}
