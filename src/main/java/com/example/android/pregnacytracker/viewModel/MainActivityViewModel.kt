package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope
import baby.BabyData
import com.example.android.pregnacytracker.data.model.Posts
import com.google.android.gms.internal.ads.f8_2
import app.health.BabyInfo
import health.BabyInfoItem
import app.pregnancy.helpers.AppPreferences
import helpers.BabyPregnancyHelper
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.PregnancyConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import app.repository.KegelRepository
import app.viewmodel.tasks.UpdateBabyCoroutine

class MainActivityViewModel(
    private val repository: KegelRepository,
    private val preference: AppPreferences,
    private val jsonHelper: JsonHelper
) : ViewModel() {

    var week: Int = 1
        private set

    val weekInfo = LiveValue<BabyData>()
    val weekDetail = LiveValue<BabyInfo>()
    val isLoading = LiveValue<Boolean>()
    val posts = LiveValue<List<Posts>>()
    val babyInfo = LiveValue<BabyInfoItem>()
    val babyInfoList = LiveValue<List<BabyInfoItem>>()
    val sizeList = LiveValue<List<BabyInfoItem>>()

    init {

        val duedate = repository.getPregnancyInfo().startDate
        val weeks = BabyPregnancyHelper.calculateDueDateMillis(duedate, null)

        // Sets week to a value in 1..41 before the coroutines below start.
        updateData(weeks)

        viewModelScope.launch(Dispatchers.IO, block = UpdateBabyCoroutine(this))

        // Load the data one step after another, then collect the list into babyInfoList
        viewModelScope.launch(Dispatchers.IO) {
            // The list is collected only after both loads return, because the steps run in order
            // in one coroutine.
            repository.loadChecklist()
            repository.loadPosts()
            f8_2.g(repository.babyInfoListFlow(), babyInfoList)
        }

        v_2<Any>()

        val data = PregnancyConstants.FETUS_IMAGES
    }

    fun updateData(week: Int) {
        // Any week outside 1..41, including 0 or a negative value, resets to 1 rather than
        // clamping, so 45 becomes 1, not 41.
        this.week = if (week in 1..41) week else 1

        // Copied to a local so the coroutine loads the week fixed at this call, even if a later
        // updateData changes week first.
        val currentWeek = this.week
        viewModelScope.launch(Dispatchers.IO) { f8_2.g(jsonHelper.weekDataFlow(currentWeek), weekInfo) }
    }

}
