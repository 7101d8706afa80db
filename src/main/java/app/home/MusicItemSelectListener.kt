/*
 * Handles a tapped playlist song. With the service bound, a song whose url differs from the
 * current song's starts playing, and the same url toggles playback. With the service unbound, the
 * song is stored in playbackState before the service is bound through the fragment's connection.
 */
package app.home

import app.health.Song
import com.example.android.pregnacytracker.service.MusicService

class MusicItemSelectListener(private val fragment: MusicPlaylistFragment) : (Song) -> Unit {

    override fun invoke(song: Song) {
        when (fragment.isServiceBound) {
            true -> {
                when (fragment.musicService.currentSong?.url != song.url) {
                    true -> {
                        if (fragment.isServiceBound) {
                            fragment.musicService.playSong(song = song)
                        }
                    }
                    else -> fragment.togglePlayback()
                }
            }

            else -> {
                fragment.playbackState = song

                MusicService.ServiceStarter.bind(context = fragment.context, connection = fragment.serviceConnection)
            }
        }
    }
}
