package app.home

import app.health.Song
import com.example.android.pregnacytracker.service.MusicService

/**
 * Plays the selected song once the music service is bound, binding it first when needed.
 */
class MusicItemSelectListener(private val fragment: MusicFragment) : (Song) -> Unit {

    override fun invoke(song: Song) {
        when (fragment.isBound) {
            true -> {
                // Picking a different song starts it; picking the current one resets its playback.
                when (fragment.musicService.currentSong?.url != song.url) {
                    true -> {
                        if (fragment.isBound) {
                            fragment.musicService.playSong(song = song)
                        }
                    }
                    else -> fragment.resetPlayback()
                }
            }

            else -> {
                // Remembered so the song can be picked up after the service connection is made.
                fragment.selectedSong = song

                MusicService.ServiceStarter.bind(context = fragment.context, connection = fragment.serviceConnection)
            }
        }
    }
}
