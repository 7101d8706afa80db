/*
 * Exposes the repository checklist as a LiveValue of grouped item lists. On construction it
 * launches a coroutine on the IO dispatcher that passes getChecklist() to collectInto, with
 * checklist as the target.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import livedata.LiveValue
import livedata.collectInto
import app.health.ItemChecklist as ChecklistItem
import app.pregnancy.helpers.AppRepository
import app.pregnancy.helpers.JsonHelper
import app.playback.PlaybackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoChecklistViewModel(jsonHelper: JsonHelper, val databaseHelper: AppRepository) :
    PlaybackViewModel() {

    val checklist = LiveValue<List<List<ChecklistItem>>>()

    init {
        viewModelScope.launch(Dispatchers.IO) { databaseHelper.getChecklist().collectInto(checklist) }
    }
}
