package app.viewmodel.tasks

import app.pregnancy.helpers.KegelExercisesFlow
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class KegelExercisesDataLoadTask(
    private val viewModel: KegelExercisesViewModel
) {
    /**
     * Level progress is loaded before the exercise list is collected.
     */
    suspend operator fun invoke() {
        (viewModel.loadLevelProgress())
        flow(KegelExercisesFlow(viewModel.jsonHelper)).collect(
            KegelExercisesDataCollector(viewModel)
        )
    }

    private class KegelExercisesDataCollector(
        private val viewModel: KegelExercisesViewModel
    ) : FlowCollector<List<*>> {
        /**
         * Each list emitted by the flow is passed to exercises.k as it arrives.
         */
        override suspend fun emit(value: List<*>) {
            viewModel.exercises.k(value)
        }
    }
}
