/*
 * Holds the music screen's service state, repeat mode, playlist and current track. Its only work
 * is launching MusicPlaylistTask on Dispatchers.IO at construction, which receives this view
 * model.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.android.pregnacytracker.service.MusicService
import app.health.Song
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import app.viewmodel.tasks.MusicPlaylistTask

class MusicPlaylistViewModel(
        private val context: ContextHolder,
        val jsonHelper: JsonHelper,
        val preferenceHelper: AppPreferences,

        ): ViewModel() {

    val serviceState = LiveValue<MusicService.ToggleState>()
    /**
     * Despite its name, this carries a MusicService.RepeatMode value.
     */
    val serviceConnection = LiveValue<MusicService.RepeatMode>()
    val playlist = LiveValue<List<Song>>()
    val currentTrack = LiveValue<String>()


    init {
        viewModelScope.launch(Dispatchers.IO, block = MusicPlaylistTask(this@MusicPlaylistViewModel))
    }
}
