/*
 * Flips the stored shuffle state between its two values and posts the stored result through the
 * view model's serviceState.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.service.MusicService
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel
import kotlinx.coroutines.CoroutineScope

internal class ShuffleSongsTask(
    private val viewModel: MusicPlaylistViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Turns shuffle on or off, stores it and posts the new state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.preferenceHelper
        // The when is exhaustive, so any new ToggleState constant becomes a compile error here.
        prefs.shuffleState = when (prefs.shuffleState) {
            MusicService.ToggleState.OFF -> MusicService.ToggleState.ON
            MusicService.ToggleState.ON -> MusicService.ToggleState.OFF
        }
        viewModel.serviceState.postSuccess(prefs.shuffleState)
    }
}
