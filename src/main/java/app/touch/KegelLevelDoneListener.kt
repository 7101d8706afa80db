package app.touch

import app.ui.util.ViewExtensions
import livedata.Resource
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity

class KegelLevelDoneListener(val activity: KegelExercisesActivity) : (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Only true or false changes the panel; other data or another status leaves it
                // unchanged.
                value.data?.let {
                    if (it == true) {
                        ViewExtensions.show(activity.binding.constraintLayoutLevelDone)
                    } else if (value.data == false) {
                        ViewExtensions.hideGone(activity.binding.constraintLayoutLevelDone)
                    }
                }
            }

            else -> return
        }
    }
}
