package app.viewmodel.tasks

import app.repository.collect
import app.pregnancy.helpers.KegelExerciseDataLoader
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel

/**
 * Loads kegel exercise data and updates the progress LiveData.
 *
 * This coroutine consumes the cold flow provided by [KegelExerciseDataLoader]
 * and delegates the flow collection to [KegelLevelDetailCollector].
 */
class KegelLevelDetailCoroutine(
    private val viewModel: KegelExercisesViewModel,
    private val level: Int,
    private val exerciseIndex: Int
) {

    /**
     * Every session the loader emits goes to a new collector that writes the exercise at
     * exerciseIndex into progress.
     */
    suspend operator fun invoke() {
        KegelExerciseDataLoader(
            jsonHelper = viewModel.jsonHelper,
            level = level
        ).collect(
            KegelLevelDetailCollector(
                exerciseIndex = exerciseIndex,
                viewModel = viewModel
            )
        )
    }
}
