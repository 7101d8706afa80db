/*
 * Suspending block for a coroutine launch. It ignores its scope and only calls loadData on the
 * onboarding view model.
 */
package app.touch

import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity
import kotlinx.coroutines.CoroutineScope

class OnBoardingInitCoroutine(val activity: OnBoardingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadData()
    }
}
