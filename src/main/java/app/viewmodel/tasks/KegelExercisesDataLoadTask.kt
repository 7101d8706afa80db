/*
 * Loads Kegel exercise data. It first runs loadLevelProgress on the view model, then builds a flow
 * that KegelExercisesFlow fills from the JSON helper, and collects that flow.
 */
package app.viewmodel.tasks

import app.content.TrainingSession
import app.pregnancy.helpers.KegelExercisesFlow
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class KegelExercisesDataLoadTask(
    private val viewModel: KegelExercisesViewModel
) {
    suspend operator fun invoke() {
        (viewModel.loadLevelProgress())
        flow<List<TrainingSession>> { KegelExercisesFlow(this, viewModel.jsonHelper).run() }.collect(
            KegelExercisesDataCollector(viewModel)
        )
    }

    private class KegelExercisesDataCollector(
        private val viewModel: KegelExercisesViewModel
    ) : FlowCollector<List<TrainingSession>> {
        override suspend fun emit(value: List<TrainingSession>) {
            // Each emitted list is posted to the exercises holder as a success value.
            viewModel.exercises.postSuccess(value)
        }
    }
}
