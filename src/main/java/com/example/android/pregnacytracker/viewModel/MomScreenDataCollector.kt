/*
 * Receives each MotherProfile the repository emits, posts its derived screen texts through the
 * companion updateMomInfo, and then launches a database update task with that profile.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.viewModelScope
import app.health.MotherProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.viewmodel.tasks.UpdateMomDataDbCoroutine

class MomScreenDataCollector(private val vm: MomScreenViewModel) :
    FlowCollector<MotherProfile> {
    override suspend fun emit(value: MotherProfile) {
        MomScreenViewModel.updateMomInfo(vm, value)
        vm.viewModelScope.launch(Dispatchers.IO, block = UpdateMomDataDbCoroutine(vm, value))
    }
}
