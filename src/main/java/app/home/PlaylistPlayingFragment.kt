package app.home

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.service.MusicService
import app.adapter.PlaylistAdapter
import app.databinding.FragmentPlaylistPlayingBinding
import app.health.Song
import app.touch.MonthlyClickListener

class PlaylistPlayingFragment : BasePlaylistFragment<FragmentPlaylistPlayingBinding>() {

    private val adapter by lazy {
        PlaylistAdapter(true, playlistKey) { song ->
            logEvent("SELECT_ITEM")
            // Tapping the song that is already playing opens the player instead of restarting it.
            if (isBound) {
                if (service().currentSong?.url != song.url) {
                    if (isBound) {
                        service().play(song)
                    }
                } else {
                    openPlayer()
                }
            } else {
                // Not bound yet: remember the song and bind to the service first.
                pendingSong = song
                MusicService.bind(context, connection)
            }
        }
    }

    override fun getScreenName() = "PLAYLIST_LIST_PLAYING"

    /**
     * Uses service() directly, so it must only be called while the service is bound.
     */
    override fun refreshPlaylist() {
        adapter.submit(service().songs)
    }

    override fun showItem(song: Song) {
        adapter.showItem(song)
    }

    override fun inflateBinding(container: ViewGroup?) = FragmentPlaylistPlayingBinding.inflate(layoutInflater, container, false)

    override fun bindListeners() {
        binding.btnClose.setOnClickListener(MonthlyClickListener(this, 2))
    }

    override fun setupView() {
        val color = ContextCompat.getColor(binding.root.context, R.color.window_bg_color)
        dialog?.window?.run {
            statusBarColor = color
        }
        binding.rvPlaylistPlaying.adapter = adapter.adapter
    }
}
