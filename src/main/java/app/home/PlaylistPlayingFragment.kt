/*
 * Shows the bound music service's songs as a list in a dialog and lets the user pick one. Once the
 * service is bound, onMusicServiceBound submits its songs and onPlaybackStateChanged marks the
 * playing row. A tapped song is played when it differs from the current one, opens the music
 * screen when it is already current, or is stored in playbackState while binding starts.
 */
package app.home

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.service.MusicService
import app.adapter.SongAdapter
import app.databinding.FragmentPlaylistPlayingBinding
import app.health.Song
import app.playback.BasePlayingDialogFragment
import app.touch.OpenMusicActivityAction

class PlaylistPlayingFragment : BasePlayingDialogFragment<FragmentPlaylistPlayingBinding>() {

    private val adapter by lazy {
        SongAdapter(true, screenName) { song ->
            trackAction("SELECT_ITEM")
            if (isServiceBound) {
                // Songs are compared by url, so a different entry with the same url counts as
                // already playing.
                if (musicService.currentSong?.url != song.url) {
                    if (isServiceBound) {
                        musicService.playSong(song)
                    }
                } else {
                    OpenMusicActivityAction(requireActivity()).invoke()
                }
            } else {
                // Not bound yet: remember the song and bind to the service first.
                playbackState = song
                MusicService.ServiceStarter.bind(context, serviceConnection)
            }
        }
    }

    override fun provideScreenName() = "PLAYLIST_LIST_PLAYING"

    override fun onMusicServiceBound() {
        adapter.submitList(musicService.songs)
    }

    override fun onPlaybackStateChanged(song: Song) {
        adapter.setPlayingSong(song)
    }

    override fun inflateBinding(container: ViewGroup?): FragmentPlaylistPlayingBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_playlist_playing, container, false)

    override fun bindListeners() {
        binding.btnBack.setOnClickListener { dismiss() }
    }

    override fun initViews() {
        val color = ContextCompat.getColor(binding.root.context, R.color.window_bg_color)
        // Only the dialog's status bar is tinted; with no dialog or window nothing changes.
        dialog?.window?.run {
            statusBarColor = color
        }
        binding.rvItems.adapter = adapter
    }
}
