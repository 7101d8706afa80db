/*
 * Runs the repository reset from ResetAppDataCoroutine on the IO dispatcher, then calls onReset
 * back in the caller's context once the reset finishes.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Execute the reset on a background thread, then invoke the callback.
 */
class ResetAppCoroutine(
    private val onReset: () -> Unit,
    private val viewModel: MomScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            ResetAppDataCoroutine(viewModel).invoke()
        }
        // Runs only after withContext returns; if the reset throws, onReset is skipped.
        onReset()
    }
}
