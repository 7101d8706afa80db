/*
 * When run, passes the song flow from the view model's jsonHelper, together with its playlist, to
 * collectInto.
 */
package app.viewmodel.tasks

import app.pregnancy.helpers.getAllSongs
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import livedata.collectInto

internal class MusicPlaylistTask(
    private val viewModel: MusicPlaylistViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the songs of songs.json into the playlist.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.jsonHelper.getAllSongs().collectInto(viewModel.playlist)
    }
}
