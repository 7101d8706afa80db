/*
 * Advances the stored repeat mode one step through RepeatMode's declaration order and posts it on
 * the view model's serviceConnection.
 */
package app.viewmodel.tasks

import com.example.android.pregnacytracker.service.MusicService
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel
import kotlinx.coroutines.CoroutineScope

internal class PlaylistRefreshTask(
    private val viewModel: MusicPlaylistViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves the repeat mode on (none, one, all, none, ...), stores it and posts it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.preferenceHelper
        val modes = MusicService.RepeatMode.values()
        // The last ordinal wraps to the first: with three constants, (2 + 1) % 3 is 0.
        prefs.repeatMode = modes[(prefs.repeatMode.ordinal + 1) % modes.size]
        viewModel.serviceConnection.postSuccess(prefs.repeatMode)
    }
}
