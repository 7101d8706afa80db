/*
 * Lists the playlist songs and hosts a mini player bar that drives a bound music service. A
 * fragment-scoped playlist view model sends results to two observers. One fills the song adapter
 * and hides the progress bar. The other is registered only once the service is bound; it rebuilds
 * the service's song lists and starts playback. The overridden playback callbacks keep the
 * highlighted row, song name, play/pause icon and elapsed time in step with the service.
 */
package app.home

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.adapter.SongAdapter
import app.databinding.MusicPlayerBindingBase
import app.health.Song
import app.pregnancy.helpers.AppPreferences
import app.touch.OpenMusicActivityAction
import app.ui.util.ClickListenerWrapper
import app.ui.util.setPlayPauseIcon
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R
import livedata.Resource
import com.example.android.pregnacytracker.service.MusicService
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel

/**
 * Music playlist for moms, with a mini player controller.
 */
class MusicPlaylistFragment : HiltBaseBindingFragment<MusicPlayerBindingBase>() {
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity and any
     * fragment that uses activityViewModels.
     */
    private val playlistViewModel: MusicPlaylistViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Built on first access in initViews, and its click listener holds a reference to this
     * fragment.
     */
    private val adapterDelegate: SongAdapter by lazy {
        SongAdapter(
            showAds = true,
            adUnitId = screenName,
            onSongClick = MusicItemSelectListener(this)
        )
    }

    override fun inflateBinding(viewGroup: ViewGroup?): MusicPlayerBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_music_playlist, viewGroup, false)

    override fun initViews() = binding.let { b ->
        b.rvSongs.adapter = adapterDelegate
    }

    override fun onMusicServiceBound() {
        binding.musicControllerLayout.show()
        mainViewModel.isLoading.value = Resource.success(true)
        binding.paddingView.show()
        // Adds a second observer to the same playlist LiveData that onPostViewCreated observes, so
        // each success result both updates the list and reloads the service.
        playlistViewModel.playlist.observe(viewLifecycleOwner) { result ->
            // React only to results with status 2
            if (result.status == Resource.Status.SUCCESS) {
                val songs = result.data
                val playbackService = musicService
                val state = playbackState
                // Nothing changes unless both the song list and a playback state are present.
                if (songs != null && state != null) {
                    with(playbackService) {
                        this.songs.clear()
                        this.songs.addAll(songs)
                        this.songQueue.clear()
                        this.songQueue.addAll(songs)
                        // After this clear, songQueue keeps playlist order and songs is refilled
                        // as the play order. For input [A, B, C] with shuffle off, both lists hold
                        // [A, B, C]. With shuffle on, songs gets a shuffled copy such as [C, A,
                        // B].
                        this.songs.clear()

                        if (preferenceHelper.shuffleState == MusicService.ToggleState.OFF) {
                            this.songs.addAll(this.songQueue)
                        } else {
                            // toMutableList copies the queue, so shuffling leaves songQueue in
                            // playlist order.
                            this.songQueue.toMutableList().let {
                                it.shuffle()
                                this.songs.addAll(it)
                            }
                        }
                        playbackService.playSong(state)
                    }
                }
            }
        }
    }

    override fun onPostViewCreated() {
        // Playlist changed
        playlistViewModel.playlist.observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.SUCCESS) {
                adapterDelegate.submitList(result.data)
                // The spinner stays visible through loading and error results; only a success
                // result hides it.
                binding.progressBar.visibility = View.GONE
            }
        }

        // Info text changed
        playlistViewModel.currentTrack.observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.SUCCESS) {
                binding.tvInfo.text = result.data
            }
        }
    }

    override fun bindListeners() {
        binding.apply {
            btnBack.setOnClickListener { dismiss() }
            btnPrevious.setOnClickListener { onPreviousClicked() }
            btnPause.setOnClickListener { onPlayPauseClicked() }
            btnNext.setOnClickListener { onNextClicked() }
            musicControllerLayout.setOnClickListener { onResumeClicked() }
            btnInfo.setOnClickListener(ClickListenerWrapper {
                trackAction("SEE_INFO")
                PostDetailFragment.show(activity, 1, screenName.orEmpty())
            })
        }
    }

    override fun provideScreenName() = "PLAYLIST_FOR_MOM"

    override fun onPlaybackStateChanged(song: Song) {
        adapterDelegate.setPlayingSong(song)
        binding.tvSongName.text = song.name
        setPlayPauseIcon(binding.btnPause, musicService.isPlayingSafe())
    }

    override fun onPlaybackProgress(time: Long, duration: Long) {
        // Positions arrive in milliseconds and formatElapsedTime takes seconds, so 65000 and
        // 200000 show as "01:05 / 03:20".
        binding.tvDuration.text =
            DateUtils.formatElapsedTime(time / 1000) +
                " / " + DateUtils.formatElapsedTime(duration / 1000)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first read when
     * the service is bound.
     */
    private val preferenceHelper by lazy { AppPreferences(requireContext()) }

    private fun onPreviousClicked() {
        // musicService is used only when bound, so a tap before binding does nothing.
        if (isServiceBound) musicService.skipToPrevious()
    }

    private fun onPlayPauseClicked() = togglePlayback()

    private fun onNextClicked() = ViewClickHandlerAny(this, 1).onClick(binding.btnNext)

    private fun onResumeClicked() = OpenMusicActivityAction(requireActivity()).invoke()

    object Launcher {
        fun show(activity: FragmentActivity?, tag: String?) {
            // Skips showing when there is no activity or its state is already saved, since
            // committing a fragment transaction after onSaveInstanceState throws
            // IllegalStateException.
            if (activity == null || activity.supportFragmentManager.isStateSaved) return
            MusicPlaylistFragment().show(activity.supportFragmentManager, tag)
        }
    }
}
