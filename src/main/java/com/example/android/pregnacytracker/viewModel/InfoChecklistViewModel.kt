package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import buffer.LiveValue
import app.health.ChecklistItem
import helpers.DatabaseHelper
import app.pregnancy.helpers.JsonHelper
import app.playback.PlaybackViewModel
import com.google.android.gms.internal.ads.f8_2
import kotlinx.coroutines.launch

/**
 * Loads the checklist once at creation and publishes it as grouped lists of items.
 */
class InfoChecklistViewModel(jsonHelper: JsonHelper, private val databaseHelper: DatabaseHelper) :
    PlaybackViewModel() {

    val checklist = LiveValue<List<List<ChecklistItem>>>()

    init {
        // The checklist from the database is passed to f8_2.g together with the live value to be
        // filled.
        viewModelScope.launch { f8_2.g(databaseHelper.getChecklist(), checklist) }
    }
}
