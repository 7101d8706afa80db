package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import buffer.LiveValue
import entity.KegelLevel
import training.Exercise
import app.content.TrainingSession
import app.health.KegelProgress
import app.playback.PlaybackViewModel
import app.pregnancy.helpers.AppPreferences
import helpers.DatabaseHelper
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kegel.KegelRepository

/**
 * Exposes Kegel level completion records and saved progress; the database calls run on the IO
 * dispatcher.
 */
class KegelExercisesViewModel(
    repository: KegelRepository,
    networkHelper: NetworkHelper,
    private val preference: AppPreferences,
    private val jsonHelper: JsonHelper,
    private val databaseHelper: DatabaseHelper
) : PlaybackViewModel() {

    private val exercises = LiveValue<List<TrainingSession>>()
    val progress= LiveValue<Exercise>()
    private val levels = LiveValue<List<KegelLevel>>()
    val levelChecked = LiveValue<Boolean>()

    fun checkLevelIsDone(level: Int, day: Int) {
        // The result is posted rather than set because it is produced off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            levelChecked.postValue(databaseHelper.kegelRepository.checkLevelIsDone(level, day))
        }
    }

    fun getAllLevelDone() {
        viewModelScope.launch(Dispatchers.IO) {
            levels.postValue(databaseHelper.kegelRepository.getAll())
        }
    }

    fun getSavedProgress() =
        preference.prefs.run { KegelProgress(getInt("LEVEL", 1), getInt("DAY", 1)) }

    /**
     * Returns the same live value that getAllLevelDone fills, so call that to trigger loading.
     */
    fun getLevels(): LiveValue<List<KegelLevel>> {
        return levels
    }

    /**
     * The insert is fire-and-forget: nothing is posted back when it finishes.
     */
    fun insertLevel(it: KegelLevel) {

        viewModelScope.launch(Dispatchers.IO) {
            databaseHelper.kegelRepository.insert(it)
        }
    }


}
