package app.home

import app.data.KegelExercisesLevelDetail as Exercise
import app.health.CurrentLevel as KegelProgress
import app.viewmodel.tasks.KegelLevelDetailCoroutine

class KegelSaveAction(private val kegelFragment:KegelLevelDetailFragment, private val levelHolder:Exercise) : () -> Unit {
    /**
     * Every step uses the level and day from the same Exercise. Progress is saved before the
     * update is launched, the progress is reloaded, and completion is checked.
     */
    override fun invoke() = with(kegelFragment){
        // Save the user's current training progress (level and day).
        viewModel.saveProgress(KegelProgress(levelHolder.level, levelHolder.day))

        // Launch the level progress update in the view model's scope.
        viewModel.launchCoroutine(
            KegelLevelDetailCoroutine(
                viewModel,
                levelHolder.level,
                levelHolder.day
            )
        )

        viewModel.loadLevelProgress()

        // Re-check whether the level is done.
        viewModel.checkLevelIsDone(levelHolder.level, levelHolder.day)
    }
}
