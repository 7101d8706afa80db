/*
 * Wires the screen's buttons to the bound MusicService and redraws from two callbacks of the base
 * class. onPlayingStateChanged sets the title, the highlighted row and the play/pause icon.
 * onPlaybackProgress fills the seek bar and the time labels. Shuffle and repeat taps start tasks
 * on the playlist view model's scope. The view model's two LiveData values then come back through
 * setupObservers, which sets the button states and, for shuffle, rebuilds the service's song list
 * from its queue.
 */
package com.example.android.pregnacytracker.ui.activities

import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.viewmodel.tasks.PlaylistRefreshTask
import app.viewmodel.tasks.ShuffleSongsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.SongAdapter
import app.databinding.ActivityMusicPlayingBinding
import app.health.Song
import app.home.MusicDialogLauncher
import app.home.result
import app.pregnancy.helpers.AppPreferences
import app.touch.MusicPlaybackBackCallback
import app.touch.MusicPlayingActivityBase
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.service.MusicService
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel

/**
 * The player screen: the current song with its progress, and previous, play/pause and next on
 * the bound MusicService.
 */
class MusicPlayingActivity : MusicPlayingActivityBase<ActivityMusicPlayingBinding>() {

    companion object {
        const val classInitMarker = 0
    }

    @JvmField
    var screenName: String = "MUSIC_PLAYING"

    /**
     * Held as the Lazy from viewModels() itself rather than delegated, so each use goes through
     * .value. The view model is created on first access.
     */
    @JvmField
    val playlistViewModel: Lazy<MusicPlaylistViewModel> = viewModels()

    /**
     * Exposes the base class's sharePreferenceHelper; setupViews reads the stored shuffle state
     * and repeat mode from it.
     */
    val preferences: AppPreferences
        get() = sharePreferenceHelper

    /**
     * Returns musicService without checking isServiceBound; callers that check that flag do so
     * before calling this.
     */
    fun getPlayer(): MusicService = musicService

    /** The songs under "Playlist", as PlaylistPlayingFragment lists them: a tap plays the song. */
    private val songAdapter by lazy {
        // A tap on the song already current (same url) does nothing, so it does not restart. Any
        // other song plays only while the service is bound.
        SongAdapter(true, screenName) { song ->
            if (isServiceBound && getPlayer().currentSong?.url != song.url) getPlayer().playSong(song)
        }
    }

    override fun createBinding(): ActivityMusicPlayingBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.activity_music_playing, null, false)

    override fun setupViews() {
        // Both the system back gesture and backButton go through the dispatcher, so
        // MusicPlaybackBackCallback handles either one.
        onBackPressedDispatcher.addCallback(this, MusicPlaybackBackCallback(this))
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.previousButton.setOnClickListener { if (isServiceBound) getPlayer().skipToPrevious() }
        binding.playPauseButton.setOnClickListener { togglePlayback() }
        binding.nextButton.setOnClickListener { if (isServiceBound) getPlayer().skipToNext() }
        // The initial states come from preferences: shuffle is selected only when ON, and repeat
        // is selected for any mode but NONE.
        binding.shuffleButton.isSelected = preferences.shuffleState == MusicService.ToggleState.ON
        binding.repeatButton.isSelected = preferences.repeatMode != MusicService.RepeatMode.NONE
        binding.shuffleButton.setOnClickListener {
            val viewModel = playlistViewModel.value
            // The task runs on the IO dispatcher in the view model's scope. The button's look is
            // not changed here; it follows serviceState in setupObservers.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ShuffleSongsTask(viewModel))
        }
        binding.songList.adapter = songAdapter
        binding.shareButton.setOnClickListener { result(this, getString(R.string.app_name), packageName) }
        binding.root.findViewById<android.view.View>(R.id.tv_more).setOnClickListener { MusicDialogLauncher(this).invoke() }
        binding.repeatButton.setOnClickListener {
            val viewModel = playlistViewModel.value
            // As with shuffle, the repeat button's look is not set here; it follows
            // serviceConnection's value below.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = PlaylistRefreshTask(viewModel))
        }
    }

    override fun setupObservers() {
        // The adapter is given the service's song list once, at the moment setupObservers runs.
        songAdapter.submitList(getPlayer().songs)
        playlistViewModel.value.serviceState.observe(this) { result ->
            val state = result.data ?: return@observe
            binding.shuffleButton.isSelected = state == MusicService.ToggleState.ON
            // The play order is rebuilt from the queue; the current song plays on.
            if (isServiceBound) with(getPlayer()) {
                songs.clear()
                // OFF restores the queue order. Any other state gives a new random order; for
                // example, a queue [a, b, c] may become [c, a, b].
                songs.addAll(if (state == MusicService.ToggleState.OFF) songQueue else songQueue.shuffled())
            }
        }
        playlistViewModel.value.serviceConnection.observe(this) { result ->
            val mode = result.data ?: return@observe
            binding.repeatButton.isSelected = mode != MusicService.RepeatMode.NONE
            // The enum ordinal is used as the image level, so reordering RepeatMode's constants
            // changes the level the icon shows.
            binding.repeatButton.setImageLevel(mode.ordinal)
        }
    }

    override fun onPlayingStateChanged(song: Song) {
        binding.songNameView.text = song.name
        songAdapter.setPlayingSong(song)
        // isPlaying is compared with true, so a null value shows the play icon.
        binding.playPauseButton.setImageResource(if (song.isPlaying == true) R.drawable.ic_pause else R.drawable.ic_play)
    }

    override fun onPlaybackProgress(currentPosition: Long, totalDuration: Long) {
        // Both values are Longs cut to Int for the SeekBar. The labels divide by 1000 to get
        // seconds; for example, 125000 shows as 02:05.
        binding.seekBar.max = totalDuration.toInt()
        binding.seekBar.progress = currentPosition.toInt()
        binding.currentTimeView.text = DateUtils.formatElapsedTime(currentPosition / 1000)
        binding.durationView.text = DateUtils.formatElapsedTime(totalDuration / 1000)
    }
}
