/*
 * Observer for the level-completed result: on a SUCCESS resource it shows the level-done layout
 * when the data is true and hides it as gone when false.
 */
package app.touch

import app.ui.util.hideGone
import app.ui.util.show
import livedata.Resource
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelLevelDoneListener(val activity: KegelExercisesActivity) : (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        // Any status other than SUCCESS returns at once, so the layout keeps its last visibility.
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Null data, or a value that is neither true nor false, changes nothing.
                value.data?.let {
                    if (it == true) {
                        activity.binding.constraintLayoutLevelDone.show()
                    } else if (value.data == false) {
                        activity.binding.constraintLayoutLevelDone.hideGone()
                    }
                }
            }

            else -> return
        }
    }
}
