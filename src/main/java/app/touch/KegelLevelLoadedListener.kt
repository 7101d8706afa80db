/*
 * Observer for the loaded Kegel exercise: on SUCCESS it stores the exercise in activity.helper and
 * fills the level/day label and the classic and pulses texts. KegelStartClickListener later reads
 * that helper.
 */
package app.touch

import app.content.Exercise
import livedata.Resource
import app.databinding.BaseExerciseBinding
import app.health.CurrentLevel as KegelProgress
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity
import com.babymon.pregnancy.tracker.apps.R

class KegelLevelLoadedListener(val activity: KegelExercisesActivity, val binding: BaseExerciseBinding) : (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                value.data?.let {
                    // A null payload skips the block; a payload that is not an Exercise makes this
                    // cast throw ClassCastException.
                    val exercise = it as Exercise
                    // Level and day come from the LEVEL and DAY preferences, each defaulting to 1,
                    // so a user with neither key stored sees level 1, day 1.
                    val progress = KegelProgress(
                        activity.viewModel.preference.preferences.getInt("LEVEL", 1),
                        activity.viewModel.preference.preferences.getInt("DAY", 1)
                    )
                    binding.textLevelDay.text = activity.getString(
                        R.string.level_n_day_n,
                        progress.level,
                        progress.day
                    )
                    // Until a successful load reaches this line, the start button keeps whatever
                    // helper the activity held.
                    activity.helper = exercise
                    // Fields t1 to t3 fill the classic format in that order, and t4 to t6 fill the
                    // pulses format.
                    binding.textClassicKegel.text = activity.getString(R.string.classic_kegel_format, exercise.t1, exercise.t2, exercise.t3)
                    binding.textPulsesKegel.text = activity.getString(R.string.pulses_kegel_format, exercise.t4, exercise.t5, exercise.t6)
                }
            }

            else -> return
        }
    }

}
