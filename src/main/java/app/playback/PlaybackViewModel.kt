/*
 * Holds two private LiveData values: a nullable song paired with an Int, and a nullable song.
 */
package app.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.health.Song

open class PlaybackViewModel : ViewModel() {
    private val _songList: MutableLiveData<Pair<Song, Int>?> = MutableLiveData()
    private val _song: MutableLiveData<Song?> = MutableLiveData()
}
