package app.playback

import androidx.lifecycle.j0_2
import androidx.lifecycle.v_2
import app.health.Song

/**
 * Holds private song streams and exposes none of them.
 */
open class PlaybackViewModel : j0_2() {
    private val _songList: v_2<Pair<Song, Int>?> = v_2()
    private val _song: v_2<Song?> = v_2()
}
