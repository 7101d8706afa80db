/*
 * Hands the full data reset to the view model's repository; the caller chooses the dispatcher.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.MomScreenViewModel

class ResetAppDataCoroutine(
    private val viewModel: MomScreenViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.resetAllData()
    }
}
