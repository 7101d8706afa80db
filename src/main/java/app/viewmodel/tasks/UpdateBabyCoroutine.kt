package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel

/**
 * Simple coroutine that copies the update time from the view model's preference
 * helper to its [weekDetail] LiveData.
 */
class UpdateBabyCoroutine(
    private val viewModel: MainActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value is read once per call, so later changes need another invoke.
        viewModel.weekDetail.postSuccess(viewModel.preference.getUpdateTime())
    }
}
