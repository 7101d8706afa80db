/*
 * Builds one ExerciseSession per loaded training session and appends each to the caller's
 * exerciseLevels list. It then replaces the fragment adapter's rows with that list and hides the
 * progress bar. For each session the completed count comes from a view-model task, and each day's
 * six times are formatted into two strings from resources. If the resource has no data, nothing is
 * appended, but the adapter is still refreshed and the progress bar still hidden.
 */
package app.home

import android.content.Context
import app.content.TrainingSession
import app.data.KegelExercisesLevelDetail as Exercise
import app.health.ExerciseSession
import app.ui.util.ViewExtensions
import livedata.Resource
import com.babymon.pregnancy.tracker.apps.R

suspend fun loadExerciseLevels(
    it: Resource<List<TrainingSession>>, 
    fragment: KegelExercisesFragment, 
    exerciseLevels: ArrayList<ExerciseSession>, 
    mContext: Context
) {
    //the exercise session
    it.data?.forEach { item ->
        //level
        val level = item.level
        //training time
        val trainingTime = item.trainingTime
        // A fresh task is built and run once per session to read how often this level was done.
        val trainingCount = fragment.viewModel.getKegelDoneTimeOfLevelTask(item.level).invoke()
        val detailExercises = arrayListOf<Exercise>()
        //detail exercises
        item.exercises.forEach { exe ->
            detailExercises.add(
                Exercise(
                    level = item.level,
                    day = exe.day,
                    classicKegel = mContext.getString(
                        R.string.classic_time_format,
                        exe.t1,
                        exe.t2,
                        exe.t3
                    ),
                    pulsesKegel = mContext.getString(
                        R.string.pulses_time_format,
                        exe.t4,
                        exe.t5,
                        exe.t6
                    ),
                    allTimeOfDay = exe.allTime
                )
            )
        }
        // Appended, not replaced, so any entries already in exerciseLevels stay and are shown too.
        exerciseLevels.add(
            ExerciseSession(
                level = level,
                time = trainingTime,
                doneTime = trainingCount,
                exercises = detailExercises
            )
        )
    }

    fragment.adapter.apply {
        // Clearing first keeps the adapter an exact copy of exerciseLevels, and
        // notifyDataSetChanged redraws every row because no per-item changes are reported.
        items.clear()
        items.addAll(exerciseLevels)
        notifyDataSetChanged()
    }

    ViewExtensions.hideGone(fragment.binding.progressBar)
}
