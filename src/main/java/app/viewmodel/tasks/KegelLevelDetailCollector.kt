package app.viewmodel.tasks

import app.content.TrainingSession
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Collector that takes the loaded [TrainingSession] and updates the view model's
 * [progress] LiveData with the selected exercise.
 */
class KegelLevelDetailCollector(
    private val exerciseIndex: Int,
    private val viewModel: KegelExercisesViewModel
) : FlowCollector<TrainingSession> {

    /**
     * An exerciseIndex of 1 reads exercises[0]. An index of 0 or one past the end throws, so
     * progress keeps its previous value.
     */
    override suspend fun emit(value: TrainingSession) {
        // exerciseIndex is 1-based
        val exercise = value.exercises[exerciseIndex - 1]
        viewModel.progress.postSuccess(exercise)
        Logger.forest.logDebug(Gson().toJson(exercise))
    }
}
